// Stand-in for Tink's XChaCha20Poly1305KeyManager (R8 names); plain, never run by the game.
package com.google.crypto.tink.aead;

import com.google.crypto.tink.internal.PrimitiveConstructor;

public class XChaCha20Poly1305KeyManager {
    public static PrimitiveConstructor a;
}
