// Stand-in for Tink's OutputPrefixUtil (R8 names); plain, never run by the game.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.util.Bytes;

public class OutputPrefixUtil {
    public static Bytes a = new Bytes();

    public static Bytes a(Integer id) {
        return new Bytes();
    }

    public static Bytes b(Integer id) {
        return new Bytes();
    }
}
