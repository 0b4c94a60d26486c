// Stand-in for Tink's LegacyKmsAeadKey (R8 names); plain, never run by the game.
package com.google.crypto.tink.aead;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.util.Bytes;

public class LegacyKmsAeadKey extends Key {
    public LegacyKmsAeadParameters a;
    public Bytes b;
}
