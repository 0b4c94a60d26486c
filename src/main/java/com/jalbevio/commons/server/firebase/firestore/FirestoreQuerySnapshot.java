/*
 * Query result that can be iterated directly, giving one FirestoreDocumentSnapshot per step.
 */
package com.jalbevio.commons.server.firebase.firestore;

public interface FirestoreQuerySnapshot extends Iterable<FirestoreDocumentSnapshot> {
}
