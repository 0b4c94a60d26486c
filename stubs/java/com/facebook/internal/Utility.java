// Stand-in for Facebook's Utility (R8 names); plain, never run by the game.
package com.facebook.internal;

public class Utility {
    public static String u(byte[] bytes, String algorithm) {
        return null;
    }

    public static boolean y() {
        return false;
    }
}
