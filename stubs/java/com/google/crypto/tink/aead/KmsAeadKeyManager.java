// Stand-in for Tink's KmsAeadKeyManager (R8 names); plain, never run by the game.
package com.google.crypto.tink.aead;

import com.google.crypto.tink.internal.PrimitiveConstructor;

public class KmsAeadKeyManager {
    public static PrimitiveConstructor a;
}
