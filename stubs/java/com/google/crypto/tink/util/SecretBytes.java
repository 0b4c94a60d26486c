// Stand-in for Tink's com.google.crypto.tink.util.SecretBytes under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink.util;

import com.google.crypto.tink.SecretKeyAccess;

public class SecretBytes {
    public static SecretBytes a(byte[] value, SecretKeyAccess access) {
        return new SecretBytes();
    }

    /** The bytes. */
    public byte[] c(SecretKeyAccess access) {
        return new byte[0];
    }
}
