// Stand-in for Tink's KeyManagerRegistry (R8 names); plain, never run by the game.
package com.google.crypto.tink.internal;

public class KeyManagerRegistry {
    public static KeyManagerRegistry d = new KeyManagerRegistry();

    public KeyManager a(Class primitiveClass, String typeUrl) {
        return null;
    }

    public interface KeyManager {
        Object d(com.google.crypto.tink.shaded.protobuf.ByteString serializedKey);
    }
}
