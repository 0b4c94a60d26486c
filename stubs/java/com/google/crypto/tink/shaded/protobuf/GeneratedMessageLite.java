// Stand-in for Tink's shaded protobuf GeneratedMessageLite under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink.shaded.protobuf;

public abstract class GeneratedMessageLite {

    /**
     * Always empty here; protobuf serializes the message's fields.
     */
    public ByteString toByteString() {
        return new ByteString();
    }

    public static class Builder {
        /** The message being built. */
        public GeneratedMessageLite b;

        /** Makes the message mutable before a write. */
        public void i() {
        }

        /** Builds the message. */
        public GeneratedMessageLite f() {
            return b;
        }
    }
}
