/*
 * Where a read is served from: the default behaviour, the server, or the cache.
 */
package com.jalbevio.commons.server.firebase.firestore;

public enum FirestoreSource {
    DEFAULT,

    SERVER,

    CACHE,
}
