/*
 * Turns a restore-credential response from Play services into a CredentialManager result that is
 * delivered on the caller's executor. invoke builds a credential of the restore type from the
 * response's f, wraps it in a GetCredentialResponse and posts a success task to the executor. Any
 * exception along the way posts an error task carrying that exception instead. Before either post
 * it checks the cancellation signal through the provider's helper, and when that check returns
 * true it delivers nothing.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public
final class RestoreCredentialCallback implements Function1 {

    public final CancellationSignal cancellationSignal;

    public final Executor executor;

    public final CredentialManagerCallback callback;

    public RestoreCredentialCallback(CredentialProviderGetRestoreCredentialController controller, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback callback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        CancellationSignal cancellationSignal = this.cancellationSignal;
        Executor executor = this.executor;
        CredentialManagerCallback callback = this.callback;
        GetRestoreCredentialResponse response = (GetRestoreCredentialResponse) result;
        int ignored = CredentialProviderGetRestoreCredentialController.h;

        try {
            GetCredentialResponse credentialResponse = new GetCredentialResponse(Credential.Companion.a(response.f, "androidx.credentials.TYPE_RESTORE_CREDENTIAL"));
            if (CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                return Unit.INSTANCE;
            }

            // The callback runs later on the executor, not on the thread that calls invoke.
            executor.execute(new CredentialResultTask(callback, credentialResponse, 0));
        } catch (Exception e) {
            if (CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                return Unit.INSTANCE;
            }

            executor.execute(new CredentialErrorTask(callback, e, 0));
        }

        return Unit.INSTANCE;
    }
}
