// Stand-in for Tink's com.google.crypto.tink.aead.internal.ChaCha20Poly1305Jce under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink.aead.internal;

import com.google.crypto.tink.aead.ChaCha20Poly1305Key;

public class ChaCha20Poly1305Jce {
    /** Whether the JCE cipher is supported. */
    public static boolean d() {
        return false;
    }

    public static Object b(ChaCha20Poly1305Key key) {
        return null;
    }
}
