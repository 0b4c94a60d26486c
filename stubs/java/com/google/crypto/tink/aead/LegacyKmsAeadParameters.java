// Stand-in for Tink's LegacyKmsAeadParameters (R8 names); plain, never run by the game.
package com.google.crypto.tink.aead;

import com.google.crypto.tink.Parameters;

public class LegacyKmsAeadParameters extends Parameters {
    public String a;
}
