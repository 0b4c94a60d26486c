/*
 * Android counterpart of FirestoreListenerRegistration, holding no state and declaring no methods.
 */
package com.jalbevio.commons.server.firebase.firestore;

final class AndroidFirestoreListenerRegistration implements FirestoreListenerRegistration {

    public AndroidFirestoreListenerRegistration() {
    }
}
