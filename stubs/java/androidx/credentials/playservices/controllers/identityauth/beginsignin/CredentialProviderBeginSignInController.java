// Stand-in for androidx.credentials' play-services CredentialProviderBeginSignInController under R8 names; plain, never run by the game.
package androidx.credentials.playservices.controllers.identityauth.beginsignin;

import androidx.credentials.playservices.controllers.CredentialErrorReceiver;

public class CredentialProviderBeginSignInController {
    public CredentialErrorReceiver e() {
        return null;
    }
}
