// Stand-in for Tink's proto XChaCha20Poly1305Key (R8 names); plain, never run by the game.
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public class XChaCha20Poly1305Key extends GeneratedMessageLite {
    public static GeneratedMessageLite.Builder E() {
        return new GeneratedMessageLite.Builder();
    }

    public static void B(XChaCha20Poly1305Key key, ByteString value) {
    }

    /**
     * Ignores the value; protobuf's parseFrom decodes it.
     */
    public static XChaCha20Poly1305Key F(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new XChaCha20Poly1305Key();
    }

    public int D() {
        return 0;
    }

    public ByteString C() {
        return ByteString.g(new byte[0], 0, 0);
    }
}
