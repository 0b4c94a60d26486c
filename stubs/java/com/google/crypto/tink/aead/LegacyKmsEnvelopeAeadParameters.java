// Stand-in for Tink's LegacyKmsEnvelopeAeadParameters (R8 names); plain, never run by the game.
package com.google.crypto.tink.aead;

import com.google.crypto.tink.Parameters;

public class LegacyKmsEnvelopeAeadParameters extends Parameters {
    public Object a;
    public String b;
    public AeadParameters d;
}
