// Stand-in for androidx.credentials' play-services CreatePasswordCredentialController under R8 names; plain, never run by the game.
package androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential;

import androidx.credentials.playservices.controllers.CredentialErrorReceiver;

public class CreatePasswordCredentialController {
    public CredentialErrorReceiver h;
}
