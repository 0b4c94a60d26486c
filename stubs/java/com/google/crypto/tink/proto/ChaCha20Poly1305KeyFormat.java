// Stand-in for Tink's com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public class ChaCha20Poly1305KeyFormat extends GeneratedMessageLite {

    /** The default instance. */
    public static ChaCha20Poly1305KeyFormat B() {
        return new ChaCha20Poly1305KeyFormat();
    }

    /** Parses a format. */
    public static ChaCha20Poly1305KeyFormat C(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Ignores the data; protobuf's parseFrom decodes it.
        return new ChaCha20Poly1305KeyFormat();
    }
}
