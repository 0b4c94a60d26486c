// Stand-in for androidx.credentials' play-services CredentialProviderGetSignInIntentController under R8 names; plain, never run by the game.
package androidx.credentials.playservices.controllers.identityauth.getsigninintent;

import androidx.credentials.playservices.controllers.CredentialErrorReceiver;

public class CredentialProviderGetSignInIntentController {
    public CredentialErrorReceiver f() {
        return null;
    }

    public CredentialProviderGetSignInIntentController(android.content.Context context) {
    }

    public CredentialProviderGetSignInIntentController() {
    }

    public void h(androidx.credentials.GetCredentialRequest request, android.os.CancellationSignal signal, java.util.concurrent.Executor executor, androidx.credentials.CredentialManagerCallback callback) {
    }
}
