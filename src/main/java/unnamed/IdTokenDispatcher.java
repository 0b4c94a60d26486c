/*
 * Forwards Firebase Auth token changes to a database TokenProvider listener. Each onIdTokenChanged
 * call wraps the listener and the new token result in a mode 0 CallbackDispatchRunnable and hands
 * it to the stored executor. The listener therefore runs on that executor rather than on the
 * caller's thread, with no ordering beyond what the executor gives.
 */
package unnamed;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;

import java.util.concurrent.ExecutorService;

public final class IdTokenDispatcher implements IdTokenListener {
    public final ExecutorService executor;
    public final TokenProvider.TokenChangeListener listener;

    public IdTokenDispatcher(ExecutorService executorService, TokenProvider.TokenChangeListener tokenChangeListener) {
        this.executor = executorService;
        this.listener = tokenChangeListener;
    }

    @Override // com.google.firebase.auth.internal.IdTokenListener
    public final void onIdTokenChanged(InternalTokenResult internalTokenResult) {
        CallbackDispatchRunnable callbackDispatchRunnable = new CallbackDispatchRunnable(0, this.listener, internalTokenResult);
        this.executor.execute(callbackDispatchRunnable);
    }
}
