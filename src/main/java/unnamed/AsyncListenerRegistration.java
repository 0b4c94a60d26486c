/*
 * Lets a caller detach a Firestore listener in two steps. remove first sets field c on the
 * AsyncEventListener to true on the calling thread. It then queues a mode 2 MultiTaskRunnable2
 * carrying the client and listener through the client's d.
 */
package unnamed;

import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;

public final class AsyncListenerRegistration implements ListenerRegistration {
    public final AsyncEventListener listener;
    public final FirestoreClient client;

    public AsyncListenerRegistration(AsyncEventListener asyncEventListener, FirestoreClient firestoreClient) {
        this.listener = asyncEventListener;
        this.client = firestoreClient;
    }

    @Override // com.google.firebase.firestore.ListenerRegistration
    public final void remove() {
        AsyncEventListener asyncEventListener = this.listener;
        FirestoreClient firestoreClient = this.client;
        // Set before anything is queued, so the flag is already true by the time the queued work
        // runs.
        asyncEventListener.c = true;
        firestoreClient.d.b(new MultiTaskRunnable2(2, firestoreClient, asyncEventListener));
    }
}
