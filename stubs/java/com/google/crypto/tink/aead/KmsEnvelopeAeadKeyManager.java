// Stand-in for Tink's KmsEnvelopeAeadKeyManager (R8 names); plain, never run by the game.
package com.google.crypto.tink.aead;

import com.google.crypto.tink.internal.LegacyKeyManagerImpl;

public class KmsEnvelopeAeadKeyManager {
    public static LegacyKeyManagerImpl a;
}
