// Stand-in for Tink's subtle XChaCha20Poly1305 (R8 names); plain, never run by the game.
package com.google.crypto.tink.subtle;

import com.google.crypto.tink.aead.XChaCha20Poly1305Key;

public class XChaCha20Poly1305 {
    public static Object b(XChaCha20Poly1305Key key) {
        return null;
    }
}
