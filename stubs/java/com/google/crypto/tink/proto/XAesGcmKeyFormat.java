// Stand-in for Tink's proto XAesGcmKeyFormat (R8 names); plain, never run by the game.
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public class XAesGcmKeyFormat extends GeneratedMessageLite {
    public static GeneratedMessageLite.Builder E() {
        return new GeneratedMessageLite.Builder();
    }

    public static void B(XAesGcmKeyFormat format, XAesGcmParams params) {
    }

    /**
     * Ignores the value; protobuf's parseFrom decodes it.
     */
    public static XAesGcmKeyFormat F(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new XAesGcmKeyFormat();
    }

    public int D() {
        return 0;
    }

    public XAesGcmParams C() {
        return new XAesGcmParams();
    }
}
