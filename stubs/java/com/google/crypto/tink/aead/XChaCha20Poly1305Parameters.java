// Stand-in for Tink's XChaCha20Poly1305Parameters (R8 names); plain, never run by the game.
package com.google.crypto.tink.aead;

public class XChaCha20Poly1305Parameters extends AeadParameters {
    public Variant a;

    public XChaCha20Poly1305Parameters(Variant variant) {
        this.a = variant;
    }

    public static class Variant {
    }
}
