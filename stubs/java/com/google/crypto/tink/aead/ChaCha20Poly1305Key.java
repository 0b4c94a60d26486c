// Stand-in for Tink's com.google.crypto.tink.aead.ChaCha20Poly1305Key under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink.aead;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.util.SecretBytes;

public class ChaCha20Poly1305Key extends Key {
    public ChaCha20Poly1305Parameters a;
    /** Key bytes. */
    public SecretBytes b;
    /** Id requirement. */
    public Integer d;

    public static ChaCha20Poly1305Key e(ChaCha20Poly1305Parameters.Variant variant, SecretBytes keyBytes, Integer idRequirement) {
        return new ChaCha20Poly1305Key();
    }
}
