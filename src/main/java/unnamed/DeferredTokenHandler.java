/*
 * Runs when a deferred Firebase provider becomes available, and the kind decides what to do with
 * the provider's instance. Kind 0 treats it as an App Check token provider and calls its a(). Any
 * other kind treats it as an internal auth provider and registers an IdTokenDispatcher built from
 * the stored executor and token-change listener.
 */
package unnamed;

import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class DeferredTokenHandler implements Deferred.DeferredHandler {
    public final int kind;
    public final ExecutorService executor;
    public final TokenProvider.TokenChangeListener listener;

    public DeferredTokenHandler(final ExecutorService executor, final TokenProvider.TokenChangeListener listener, final int kind) {
        this.kind = kind;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void d(final Provider provider) {
        switch (kind) {
            // The default label is written first, but it still matches only kinds other than 0,
            // because the order of labels does not affect matching.
            default: {
                ((InternalAuthProvider)provider.get()).c(new IdTokenDispatcher(executor, listener));
                break;
            }
            case 0: {
                ((InteropAppCheckTokenProvider)provider.get()).a();
                break;
            }
        }
    }
}
