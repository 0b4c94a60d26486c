// Stand-in for Tink's XChaCha20Poly1305ProtoSerialization (R8 names); plain, never run by the game.
package com.google.crypto.tink.aead.internal;

import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.proto.OutputPrefixType;

public class XChaCha20Poly1305ProtoSerialization {
    public static ParametersSerializer a;

    public static OutputPrefixType a(XChaCha20Poly1305Parameters.Variant variant) {
        return null;
    }

    public static XChaCha20Poly1305Parameters.Variant b(OutputPrefixType outputPrefixType) {
        return null;
    }
}
