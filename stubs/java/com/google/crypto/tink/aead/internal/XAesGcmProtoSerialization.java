// Stand-in for Tink's XAesGcmProtoSerialization (R8 names); plain, never run by the game.
package com.google.crypto.tink.aead.internal;

import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.proto.OutputPrefixType;

public class XAesGcmProtoSerialization {
    public static ParametersSerializer a;

    public static OutputPrefixType a(Object variant) {
        return null;
    }

    public static Object b(OutputPrefixType outputPrefixType) {
        return null;
    }
}
