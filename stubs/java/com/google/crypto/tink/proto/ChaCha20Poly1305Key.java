// Stand-in for Tink's com.google.crypto.tink.proto.ChaCha20Poly1305Key under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public class ChaCha20Poly1305Key extends GeneratedMessageLite {

    /** Parses a key. */
    public static ChaCha20Poly1305Key F(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Ignores the data and never throws; protobuf's parseFrom decodes or throws.
        return new ChaCha20Poly1305Key();
    }

    /** A new builder. */
    public static GeneratedMessageLite.Builder E() {
        GeneratedMessageLite.Builder builder = new GeneratedMessageLite.Builder();
        builder.b = new ChaCha20Poly1305Key();
        return builder;
    }

    /** Sets the key value. */
    public static void B(ChaCha20Poly1305Key key, ByteString value) {
    }

    /** Version. */
    public int D() {
        return 0;
    }

    /** Key value. */
    public ByteString C() {
        return new ByteString();
    }
}
