// Stand-in for Tink's XChaCha20Poly1305Key (R8 names); plain, never run by the game.
package com.google.crypto.tink.aead;

import com.google.crypto.tink.util.SecretBytes;

public class XChaCha20Poly1305Key extends AeadKey {
    public XChaCha20Poly1305Parameters a;
    public SecretBytes b;
    public Integer d;

    public static XChaCha20Poly1305Key e(XChaCha20Poly1305Parameters.Variant variant, SecretBytes key, Integer idRequirement) {
        return new XChaCha20Poly1305Key();
    }
}
