// Stand-in for Tink's shaded protobuf com.google.crypto.tink.shaded.protobuf.ByteString under the app's R8 member names; plain, never run by the game.
package com.google.crypto.tink.shaded.protobuf;

public class ByteString {
    /** Copies a range of bytes. */
    public static ByteString g(byte[] bytes, int offset, int size) {
        return new ByteString();
    }

    /** The bytes. */
    public byte[] s() {
        return new byte[0];
    }

    public int size() {
        return s().length;
    }
}
