// Stand-in for Cloud Firestore's Assert; plain, never run by the game.
package com.google.firebase.firestore.util;

public class Assert {
    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError(String.format(format, args));
        }
    }
}
