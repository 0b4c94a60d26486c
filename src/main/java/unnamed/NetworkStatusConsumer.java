/*
 * Receives connectivity status changes and hands each one to the remote store as a task on the
 * async queue, instead of acting on the calling thread.
 */
package unnamed;

import com.google.firebase.firestore.remote.ConnectivityMonitor;
import com.google.firebase.firestore.remote.RemoteStore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Consumer;

public final class NetworkStatusConsumer implements Consumer {
    public final RemoteStore remoteStore;
    public final AsyncQueue queue;

    public NetworkStatusConsumer(RemoteStore remoteStore, AsyncQueue queue) {
        this.remoteStore = remoteStore;
        this.queue = queue;
    }

    @Override
    public final void accept(Object value) {
        ConnectivityMonitor.NetworkStatus status = (ConnectivityMonitor.NetworkStatus)value;
        // Packs the remote store and the status into a task of kind 4. The status is not read
        // here, so it is only handled when the queue runs the task.
        com.google.firebase.firestore.remote.c task = new com.google.firebase.firestore.remote.c(4, this.remoteStore, status);
        this.queue.b(task);
    }
}
