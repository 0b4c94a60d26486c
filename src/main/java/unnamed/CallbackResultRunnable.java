/*
 * Wraps a credential callback together with the response it should receive, so delivering that
 * result can be queued anywhere a Runnable is accepted; run passes the stored response to the
 * callback's onResult.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

public final class CallbackResultRunnable implements Runnable {
    public final CredentialManagerCallback callback;
    public final GetCredentialResponse response;
    /**
     * Chosen by whoever creates the object; run uses it only to decide whether to read the
     * controller's static field first, never to change what is delivered.
     */
    public final int kind;

    public CallbackResultRunnable(CredentialManagerCallback credentialManagerCallback, GetCredentialResponse getCredentialResponse, int i) {
        this.kind = i;
        this.callback = credentialManagerCallback;
        this.response = getCredentialResponse;
    }

    @Override
    public final void run() {
        int i = this.kind;
        GetCredentialResponse getCredentialResponse = this.response;
        CredentialManagerCallback credentialManagerCallback = this.callback;
        // Both branches call onResult with the same response; case 0 differs only in reading
        // CredentialProviderGetRestoreCredentialController.h beforehand.
        switch (i) {
            case 0: {
                int n = CredentialProviderGetRestoreCredentialController.h;
                credentialManagerCallback.onResult(getCredentialResponse);
                return;
            }
            default: {
                credentialManagerCallback.onResult(getCredentialResponse);
            }
        }
    }
}
