// Stand-in for Tink's LegacyKmsEnvelopeAeadKey (R8 names); plain, never run by the game.
package com.google.crypto.tink.aead;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.util.Bytes;

public class LegacyKmsEnvelopeAeadKey extends Key {
    public LegacyKmsEnvelopeAeadParameters a;
    public Bytes b;
    public Integer c;

    public static LegacyKmsEnvelopeAeadKey e(LegacyKmsEnvelopeAeadParameters parameters, Integer idRequirement) {
        return new LegacyKmsEnvelopeAeadKey();
    }
}
