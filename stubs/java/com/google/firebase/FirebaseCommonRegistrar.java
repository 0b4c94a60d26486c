// Stand-in for Firebase's FirebaseCommonRegistrar (R8 names); plain, never run by the game.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String installerPackageName) {
        return "";
    }
}
