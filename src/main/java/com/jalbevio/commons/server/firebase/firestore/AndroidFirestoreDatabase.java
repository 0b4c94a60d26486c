package com.jalbevio.commons.server.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;

import org.robovm.pods.Callback1;
import org.robovm.pods.PlatformClass;

/**
 * Firestore database of the Android platform over the Firestore SDK. Each asynchronous call hands
 * its task to a FirestoreCompletionDispatcher, which reports the task's exception (null on
 * success) to the callback.
 */
@PlatformClass
final class AndroidFirestoreDatabase implements FirestoreDatabase {
    public final String name;
    public final FirebaseFirestore firestore;

    public AndroidFirestoreDatabase(String name) {
        this.name = name;
        // The default Firestore instance is used; the name is only kept.
        this.firestore = FirebaseFirestore.getInstance();
    }

    @Override
    public void disableNetwork(Callback1<Throwable> done) {
        // Each call gives its dispatcher a number, 0 to 5, naming the operation whose completion
        // it reports.
        firestore.disableNetwork().addOnCompleteListener(new FirestoreCompletionDispatcher(done, 0));
    }

    @Override
    public void enableNetwork(Callback1<Throwable> done) {
        firestore.enableNetwork().addOnCompleteListener(new FirestoreCompletionDispatcher(done, 1));
    }

    @Override
    public void terminate(Callback1<Throwable> completion) {
        firestore.terminate().addOnCompleteListener(new FirestoreCompletionDispatcher(completion, 2));
    }

    @Override
    public void clearPersistence(Callback1<Throwable> completion) {
        firestore.clearPersistence().addOnCompleteListener(new FirestoreCompletionDispatcher(completion, 3));
    }

    @Override
    public void waitForPendingWrites(Callback1<Throwable> completion) {
        firestore.waitForPendingWrites().addOnCompleteListener(new FirestoreCompletionDispatcher(completion, 4));
    }

    @Override
    public FirestoreCollection collection(String collectionPath) {
        return new AndroidFirestoreCollection(this, firestore.collection(collectionPath));
    }

    @Override
    public FirestoreQuery collectionGroup(String collectionID) {
        firestore.collectionGroup(collectionID);
        return new AndroidFirestoreQuery(this);
    }

    @Override
    public FirestoreDocument document(String documentPath) {
        return new AndroidFirestoreDocument(this, firestore.document(documentPath));
    }

    @Override
    public FirestoreWriteBatch batch() {
        firestore.batch();
        return new AndroidFirestoreWriteBatch();
    }

    @Override
    public void runTransaction(FirestoreTransaction.Function<?> updateBlock, Callback1<Throwable> completion) {
        // The SDK runs the update block through the adapter and may run it more than once when a
        // transaction is retried.
        firestore.runTransaction(new DocumentTaskAdapter(this, updateBlock))
            .addOnCompleteListener(new FirestoreCompletionDispatcher(completion, 5));
    }

    @Override
    public FirestoreListenerRegistration addSnapshotsInSyncListener(Runnable listener) {
        firestore.addSnapshotsInSyncListener(listener);
        return new AndroidFirestoreListenerRegistration();
    }

    /** Reports the outcome of a task: its exception, or null on success. */
    private static void report(Callback1 callback, Task task) {
        // A null callback drops the outcome; getException is null for a successful task.
        if (callback != null) {
            callback.invoke(task.getException());
        }
    }

    /**
     * These completions all report alike: the task's exception, or null.
     */
    public static void onDisableNetworkComplete(Callback1 callback, Task task) {
        report(callback, task);
    }

    public static void onEnableNetworkComplete(Callback1 callback, Task task) {
        report(callback, task);
    }

    public static void onTerminateComplete(Callback1 callback, Task task) {
        report(callback, task);
    }

    public static void onClearPersistenceComplete(Callback1 callback, Task task) {
        report(callback, task);
    }

    public static void onWaitForPendingWritesComplete(Callback1 callback, Task task) {
        report(callback, task);
    }

    public static void onRunTransactionComplete(Callback1 callback, Task task) {
        report(callback, task);
    }

    /** The body of a transaction: runs the user's function. */
    public static Object runTransactionFunction(AndroidFirestoreDatabase database, FirestoreTransaction.Function function,
            Transaction transaction) {
        // The SDK's transaction goes unused here; the function takes no arguments.
        return function.apply();
    }
}
