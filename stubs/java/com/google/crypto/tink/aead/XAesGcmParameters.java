// Stand-in for Tink's XAesGcmParameters (R8 names); plain, never run by the game.
package com.google.crypto.tink.aead;

public class XAesGcmParameters extends AeadParameters {
    public Object a;
    public int b;

    public static XAesGcmParameters b(Object variant, int saltSize) {
        return new XAesGcmParameters();
    }
}
