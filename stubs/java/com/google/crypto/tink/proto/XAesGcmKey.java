// Stand-in for Tink's proto XAesGcmKey (R8 names); plain, never run by the game.
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public class XAesGcmKey extends GeneratedMessageLite {
    public static GeneratedMessageLite.Builder G() {
        return new GeneratedMessageLite.Builder();
    }

    public static void C(XAesGcmKey key, ByteString value) {
    }

    public static void B(XAesGcmKey key, XAesGcmParams params) {
    }

    /**
     * Ignores the value; protobuf's parseFrom decodes it.
     */
    public static XAesGcmKey H(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new XAesGcmKey();
    }

    public int F() {
        return 0;
    }

    public ByteString D() {
        return ByteString.g(new byte[0], 0, 0);
    }

    public XAesGcmParams E() {
        return new XAesGcmParams();
    }
}
