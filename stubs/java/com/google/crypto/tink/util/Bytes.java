// Stand-in for Tink's Bytes (R8 names); plain, never run by the game.
package com.google.crypto.tink.util;

public class Bytes {
    public byte[] b() {
        return new byte[0];
    }
}
