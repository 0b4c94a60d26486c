/*
 * Captures a cancellation signal, an executor and a credential callback; when invoked, it forwards
 * all three with its argument to a static helper on CredentialProviderPlayServicesImpl and returns
 * that helper's result.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class CredentialCallbackLambda implements Function1 {
    public final CredentialManagerCallback callback;
    public final CancellationSignal cancellationSignal;
    public final Executor executor;

    public CredentialCallbackLambda(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CancellationSignal cancellationSignal = this.cancellationSignal;
        Executor executor = this.executor;
        CredentialManagerCallback callback = this.callback;
        // Void has no instances, so only a null argument passes this cast; any other argument
        // throws ClassCastException.
        return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(cancellationSignal, executor, callback, (Void) obj);
    }
}
