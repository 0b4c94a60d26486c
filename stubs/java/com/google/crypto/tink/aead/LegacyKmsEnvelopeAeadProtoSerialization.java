// Stand-in for Tink's LegacyKmsEnvelopeAeadProtoSerialization (R8 names); plain, never run by the game.
package com.google.crypto.tink.aead;

import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;
import com.google.crypto.tink.proto.OutputPrefixType;

public class LegacyKmsEnvelopeAeadProtoSerialization {
    public static ParametersSerializer a;

    public static KmsEnvelopeAeadKeyFormat b(LegacyKmsEnvelopeAeadParameters parameters) {
        return new KmsEnvelopeAeadKeyFormat();
    }

    public static OutputPrefixType c(Object variant) {
        return null;
    }

    public static LegacyKmsEnvelopeAeadParameters a(KmsEnvelopeAeadKeyFormat format, OutputPrefixType outputPrefixType) {
        return new LegacyKmsEnvelopeAeadParameters();
    }
}
