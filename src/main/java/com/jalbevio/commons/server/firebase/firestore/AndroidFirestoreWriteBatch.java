/*
 * Android counterpart of FirestoreWriteBatch, with a public no-argument constructor and no state.
 */
package com.jalbevio.commons.server.firebase.firestore;

final class AndroidFirestoreWriteBatch implements FirestoreWriteBatch {

    public AndroidFirestoreWriteBatch() {
    }
}
