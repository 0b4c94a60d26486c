/*
 * Gets a document snapshot, or a null snapshot together with the exception on failure.
 */
package com.jalbevio.commons.server.firebase.firestore;

public interface FirestoreDocumentListener {
    void onEvent(FirestoreDocumentSnapshot snapshot, Exception error);
}
