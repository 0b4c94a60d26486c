// Stand-in for Tink's ChaCha20Poly1305ProtoSerialization (as the app imports it, in aead.internal) under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink.aead.internal;

import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.proto.OutputPrefixType;

public class ChaCha20Poly1305ProtoSerialization {
    public static ParametersSerializer a;

    public static OutputPrefixType a(ChaCha20Poly1305Parameters.Variant variant) {
        return null;
    }

    public static ChaCha20Poly1305Parameters.Variant b(OutputPrefixType outputPrefixType) {
        return null;
    }
}
