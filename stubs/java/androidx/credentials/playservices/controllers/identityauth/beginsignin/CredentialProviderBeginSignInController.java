// Stand-in for androidx.credentials' play-services CredentialProviderBeginSignInController under R8 names; plain, never run by the game.
package androidx.credentials.playservices.controllers.identityauth.beginsignin;

import androidx.credentials.playservices.controllers.CredentialErrorReceiver;

public class CredentialProviderBeginSignInController {
    public CredentialErrorReceiver e() {
        return null;
    }

    public CredentialProviderBeginSignInController(android.content.Context context) {
    }

    public CredentialProviderBeginSignInController() {
    }

    public void g(androidx.credentials.GetCredentialRequest request, android.os.CancellationSignal signal, java.util.concurrent.Executor executor, androidx.credentials.CredentialManagerCallback callback) {
    }
}
