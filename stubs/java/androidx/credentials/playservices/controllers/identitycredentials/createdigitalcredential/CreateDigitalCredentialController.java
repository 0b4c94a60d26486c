// Stand-in for androidx.credentials' play-services CreateDigitalCredentialController under R8 names; plain, never run by the game.
package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import androidx.credentials.playservices.controllers.CredentialErrorReceiver;

public class CreateDigitalCredentialController {
    public CredentialErrorReceiver d() {
        return null;
    }
}
