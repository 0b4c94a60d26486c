// Stand-in for Tink's com.google.crypto.tink.subtle.ChaCha20Poly1305 under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink.subtle;

import com.google.crypto.tink.aead.ChaCha20Poly1305Key;

public class ChaCha20Poly1305 {
    public static Object b(ChaCha20Poly1305Key key) {
        return null;
    }
}
