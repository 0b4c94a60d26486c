/*
 * Listener interface for query results that declares no methods.
 */
package com.jalbevio.commons.server.firebase.firestore;

public interface FirestoreQueryListener {
}
