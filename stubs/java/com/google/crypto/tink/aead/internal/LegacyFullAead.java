// Stand-in for Tink's LegacyFullAead; plain, never run by the game.
package com.google.crypto.tink.aead.internal;

import com.google.crypto.tink.Aead;

public class LegacyFullAead implements Aead {
    public LegacyFullAead(Aead aead, byte[] outputPrefix) {
    }
}
