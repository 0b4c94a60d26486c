// Stand-in for Facebook app events' AnalyticsUserIDStore (R8 names); plain, never run by the game.
package com.facebook.appevents;

public class AnalyticsUserIDStore {
    public static void a() {
    }
}
