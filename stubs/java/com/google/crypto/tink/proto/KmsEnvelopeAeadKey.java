// Stand-in for Tink's proto KmsEnvelopeAeadKey (R8 names); plain, never run by the game.
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public class KmsEnvelopeAeadKey extends GeneratedMessageLite {
    public static GeneratedMessageLite.Builder E() {
        return new GeneratedMessageLite.Builder();
    }

    public static void B(KmsEnvelopeAeadKey key, KmsEnvelopeAeadKeyFormat format) {
    }

    /**
     * Ignores the value; protobuf's parseFrom decodes it.
     */
    public static KmsEnvelopeAeadKey F(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new KmsEnvelopeAeadKey();
    }

    public int D() {
        return 0;
    }

    public KmsEnvelopeAeadKeyFormat C() {
        return new KmsEnvelopeAeadKeyFormat();
    }
}
