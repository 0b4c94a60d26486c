// Stand-in for Cloud Firestore's Logger (R8 names); plain, never run by the game.
package com.google.firebase.firestore.util;

public class Logger {
    public static void a(String tag, String format, Object... args) {
    }
}
