// Stand-in for Tink's XAesGcmKey (R8 names); plain, never run by the game.
package com.google.crypto.tink.aead;

import com.google.crypto.tink.util.SecretBytes;

public class XAesGcmKey extends AeadKey {
    public XAesGcmParameters a;
    public SecretBytes b;
    public Integer d;

    public static XAesGcmKey e(XAesGcmParameters parameters, SecretBytes key, Integer idRequirement) {
        return new XAesGcmKey();
    }
}
