// Stand-in for Tink's com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink.aead;

import com.google.crypto.tink.internal.PrimitiveConstructor;

public class ChaCha20Poly1305KeyManager {
    public static PrimitiveConstructor a;
}
