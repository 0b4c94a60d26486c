// Stand-in for Tink's KmsEnvelopeAead (R8 names); plain, never run by the game.
package com.google.crypto.tink.aead;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.proto.KeyTemplate;

public class KmsEnvelopeAead implements Aead {
    public static byte[] c = new byte[0];

    public KmsEnvelopeAead(KeyTemplate template, Aead remote) {
    }
}
