// Stand-in for Tink's KmsEnvelopeAeadKeyFormat (R8 names); plain, never run by the game.
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public class KmsEnvelopeAeadKeyFormat extends GeneratedMessageLite {
    /**
     * Ignores the value; protobuf's parseFrom decodes it.
     */
    public static KmsEnvelopeAeadKeyFormat H(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new KmsEnvelopeAeadKeyFormat();
    }
}
