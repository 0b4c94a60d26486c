/*
 * Routes the completion of a Firebase Task to one of six static handlers on
 * AndroidFirestoreDatabase, picked by an integer action fixed at construction, and passes along
 * the stored Callback1 and the finished task.
 */
package com.jalbevio.commons.server.firebase.firestore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.robovm.pods.Callback1;

public final class FirestoreCompletionDispatcher implements OnCompleteListener {

    public final int action;
    public final Callback1 callback;
    public FirestoreCompletionDispatcher(final Callback1 callback, final int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void onComplete(final Task task) {
        // Codes 0 to 4 select disable network, enable network, terminate, clear persistence and
        // pending writes; any other value, for example 5 or -1, reaches the transaction handler.
        switch (this.action) {
            case 0:
                AndroidFirestoreDatabase.onDisableNetworkComplete(this.callback, task);
                return;
            case 1:
                AndroidFirestoreDatabase.onEnableNetworkComplete(this.callback, task);
                return;
            case 2:
                AndroidFirestoreDatabase.onTerminateComplete(this.callback, task);
                return;
            case 3:
                AndroidFirestoreDatabase.onClearPersistenceComplete(this.callback, task);
                return;
            case 4:
                AndroidFirestoreDatabase.onWaitForPendingWritesComplete(this.callback, task);
                return;
            default:
                AndroidFirestoreDatabase.onRunTransactionComplete(this.callback, task);
                return;
        }
    }
}
