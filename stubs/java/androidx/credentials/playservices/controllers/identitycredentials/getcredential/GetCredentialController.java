// Stand-in for androidx.credentials' GetCredentialController (R8 names); plain, never run by the game.
package androidx.credentials.playservices.controllers.identitycredentials.getcredential;

import android.content.Context;

public class GetCredentialController {
    public static int l;
    public Context g;
}
