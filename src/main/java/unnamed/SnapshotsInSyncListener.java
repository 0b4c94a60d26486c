/*
 * Adapts a plain Runnable to a Firestore EventListener for snapshots-in-sync events. onEvent
 * ignores the value, asserts that no error arrived and then runs the callback.
 */
package unnamed;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.util.Assert;

public final class SnapshotsInSyncListener implements EventListener {
    public final Runnable callback;

    public SnapshotsInSyncListener(Runnable runnable) {
        this.callback = runnable;
    }

    @Override // com.google.firebase.firestore.EventListener
    public final void onEvent(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        // A non-null error fails this assert before the callback runs, so the callback is only
        // reached on an error-free event.
        Assert.hardAssert(firebaseFirestoreException == null, "snapshots-in-sync listeners should never get errors.");
        this.callback.run();
    }
}
