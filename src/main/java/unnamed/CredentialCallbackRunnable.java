/*
 * Delivers a credential-retrieval error to a CredentialManagerCallback when run, choosing how by
 * the kind fixed at construction. Kind 0 passes a NoCredentialException through unchanged and
 * wraps any other exception as a GetCredentialUnknownException with the same message. Any other
 * kind hands the callback and exception to a static helper of CredentialProviderPlayServicesImpl.
 * As a Runnable, it delivers the error to the callback on whichever thread runs it.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

public final class CredentialCallbackRunnable implements Runnable {
    // Selects which error delivery runs
    public final int kind;

    public final CredentialManagerCallback callback;

    public final Exception exception;

    public CredentialCallbackRunnable(CredentialManagerCallback credentialManagerCallback, Exception exc, int kind) {
        this.kind = kind;
        this.callback = credentialManagerCallback;
        this.exception = exc;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Exception exc = this.exception;
        CredentialManagerCallback credentialManagerCallback = this.callback;
        switch (kind) {
            case 0:
                GetCredentialException getCredentialException;
                int ignored = CredentialProviderGetRestoreCredentialController.h;
                // NoCredentialException is itself a GetCredentialException, so the cast keeps its
                // type; a RuntimeException("x") instead becomes
                // GetCredentialUnknownException("x").
                if (exc instanceof NoCredentialException) {
                    getCredentialException = (GetCredentialException) exc;
                } else {
                    getCredentialException = new GetCredentialUnknownException(exc.getMessage());
                }
                credentialManagerCallback.onError(getCredentialException);
                return;
            default:
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(credentialManagerCallback, exc);
                return;
        }
    }
}
