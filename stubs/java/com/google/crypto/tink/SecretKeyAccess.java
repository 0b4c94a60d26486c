// Stand-in for Tink's com.google.crypto.tink.SecretKeyAccess under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink;

public final class SecretKeyAccess {
    /** The one access token. */
    public static final SecretKeyAccess a = new SecretKeyAccess();
}
