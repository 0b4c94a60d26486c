// Stand-in for androidx.credentials' play-services CredentialProviderGetSignInIntentController under R8 names; plain, never run by the game.
package androidx.credentials.playservices.controllers.identityauth.getsigninintent;

import androidx.credentials.playservices.controllers.CredentialErrorReceiver;

public class CredentialProviderGetSignInIntentController {
    public CredentialErrorReceiver f() {
        return null;
    }
}
