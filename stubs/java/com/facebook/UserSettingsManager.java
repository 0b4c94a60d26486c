// Stand-in for Facebook's UserSettingsManager (R8 names); plain, never run by the game.
package com.facebook;

public class UserSettingsManager {
    public static boolean c() {
        return false;
    }
}
