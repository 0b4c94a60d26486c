package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Cloud Firestore: a small in-memory document store. Documents live under their
 * path ("users/abc") as maps of plain values (what Gson makes of the written objects); every
 * call completes at once.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    public static FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** All documents of every collection with this id, wherever it sits. */
    public Query collectionGroup(String collectionId) {
        return new Query(this, collectionId, true);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, documentPath);
    }

    public WriteBatch batch() {
        return new WriteBatch();
    }

    /** Runs the function once against the store; its writes apply as it makes them. */
    public <T> Task<T> runTransaction(Transaction.Function<T> updateFunction) {
        try {
            // Runs once; real Firestore reruns the function on contention.
            return Tasks.forResult(updateFunction.apply(new Transaction()));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> disableNetwork() {
        return Tasks.forResult(null);
    }

    public Task<Void> enableNetwork() {
        return Tasks.forResult(null);
    }

    public Task<Void> terminate() {
        return Tasks.forResult(null);
    }

    /** Drops every stored document. */
    public Task<Void> clearPersistence() {
        // Clears at any time; real Firestore fails unless the instance is terminated.
        documents.clear();
        return Tasks.forResult(null);
    }

    public Task<Void> waitForPendingWrites() {
        return Tasks.forResult(null);
    }

    /** Everything is always in sync here, so the listener runs at once. */
    public ListenerRegistration addSnapshotsInSyncListener(Runnable runnable) {
        runnable.run();
        return () -> { };
    }

    /** Internals the SDK's own tasks read (R8 names); unused by the stand-in. */
    public Object b;
    public Object c;
    public Object d;
}
