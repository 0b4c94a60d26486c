// Stand-in for Tink's proto XChaCha20Poly1305KeyFormat (R8 names); plain, never run by the game.
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public class XChaCha20Poly1305KeyFormat extends GeneratedMessageLite {
    public static XChaCha20Poly1305KeyFormat B() {
        return new XChaCha20Poly1305KeyFormat();
    }

    /**
     * Ignores the value, unlike protobuf's parseFrom.
     */
    public static XChaCha20Poly1305KeyFormat D(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new XChaCha20Poly1305KeyFormat();
    }

    public int C() {
        return 0;
    }
}
