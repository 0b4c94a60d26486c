// Stand-in for Facebook's FetchedAppSettingsManager (R8 names); plain, never run by the game.
package com.facebook.internal;

public class FetchedAppSettingsManager {
    public static FetchedAppSettings k(String applicationId, boolean forceRequery) {
        return null;
    }
}
