// Stand-in for Facebook's FetchedAppGateKeepersManager (R8 names); plain, never run by the game.
package com.facebook.internal;

public class FetchedAppGateKeepersManager {
    public static boolean b(String name, String applicationId, boolean defaultValue) {
        return defaultValue;
    }
}
