// Stand-in for androidx.credentials' play-services CreatePublicKeyCredentialController under R8 names; plain, never run by the game.
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

import androidx.credentials.playservices.controllers.CredentialErrorReceiver;

public class CreatePublicKeyCredentialController {
    public CredentialErrorReceiver h;
}
