// Stand-in for Tink's XChaCha20Poly1305Jce (R8 names); plain, never run by the game.
package com.google.crypto.tink.aead.internal;

import com.google.crypto.tink.aead.XChaCha20Poly1305Key;

public class XChaCha20Poly1305Jce {
    public static Object b(XChaCha20Poly1305Key key) {
        return null;
    }
}
