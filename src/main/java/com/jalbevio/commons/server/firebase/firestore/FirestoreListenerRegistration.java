/*
 * Handle returned when a listener is added, as by addSnapshotsInSyncListener; it declares no
 * methods.
 */
package com.jalbevio.commons.server.firebase.firestore;

public interface FirestoreListenerRegistration {
}
