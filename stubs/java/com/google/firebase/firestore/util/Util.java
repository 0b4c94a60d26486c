// Stand-in for Cloud Firestore's util Util (R8 names); plain, never run by the game.
package com.google.firebase.firestore.util;

public class Util {
    public static Object a;

    public static Exception e(Object status) {
        return null;
    }
}
