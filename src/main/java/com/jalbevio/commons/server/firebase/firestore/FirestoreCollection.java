/*
 * A query over one collection that can also return a document inside it by path.
 */
package com.jalbevio.commons.server.firebase.firestore;

public interface FirestoreCollection extends FirestoreQuery {
    FirestoreDocument document(String documentPath);
}
