/*
 * Platform-neutral contract for one Firestore database: network and lifecycle operations that
 * report through a Callback1 of Throwable, factories for collection, group, document and batch
 * handles, transaction running, and a snapshots-in-sync listener.
 */
package com.jalbevio.commons.server.firebase.firestore;

import org.robovm.pods.Callback1;
import org.robovm.pods.PlatformClass;

/**
 * Firestore.getDefaultDatabase gets its instance from the RoboVM platform factory by passing this
 * interface.
 */
@PlatformClass
public interface FirestoreDatabase {

    void disableNetwork(Callback1<Throwable> done);

    void enableNetwork(Callback1<Throwable> done);

    void terminate(Callback1<Throwable> completion);

    void clearPersistence(final Callback1<Throwable> completion);

    void waitForPendingWrites(final Callback1<Throwable> completion);

    FirestoreCollection collection(String collectionPath);

    FirestoreQuery collectionGroup(String collectionID);

    FirestoreDocument document(String documentPath);

    FirestoreWriteBatch batch();

    void runTransaction(final FirestoreTransaction.Function<?> updateBlock, final Callback1<Throwable> completion);

    public FirestoreListenerRegistration addSnapshotsInSyncListener(Runnable listener);
}
