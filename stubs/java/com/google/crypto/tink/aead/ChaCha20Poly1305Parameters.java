// Stand-in for Tink's com.google.crypto.tink.aead.ChaCha20Poly1305Parameters under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink.aead;

import com.google.crypto.tink.Parameters;

public class ChaCha20Poly1305Parameters extends Parameters {
    public Variant a;

    public ChaCha20Poly1305Parameters(Variant variant) {
        this.a = variant;
    }

    public static final class Variant {
    }
}
