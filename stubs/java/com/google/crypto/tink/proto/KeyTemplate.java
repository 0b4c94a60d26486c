// Stand-in for Tink's com.google.crypto.tink.proto.KeyTemplate under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public class KeyTemplate extends GeneratedMessageLite {

    /** A new builder. */
    public static Builder I() {
        return new Builder();
    }

    /** Type URL. */
    public String G() {
        return "";
    }

    /** Value. */
    public ByteString H() {
        return new ByteString();
    }

    public OutputPrefixType F() {
        return null;
    }

    public static class Builder extends GeneratedMessageLite.Builder {
        /** Sets the type URL. */
        public void n(String typeUrl) {
        }

        /** Sets the value. */
        public void o(ByteString value) {
        }

        /** Sets the output prefix type. */
        public void m(OutputPrefixType outputPrefixType) {
        }
    }

    /**
     * Ignores the bytes and never throws, unlike protobuf's parseFrom.
     */
    public static KeyTemplate K(byte[] serialized, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite registry) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        return new KeyTemplate();
    }
}
