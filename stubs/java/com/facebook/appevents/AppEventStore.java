// Stand-in for Facebook app events' AppEventStore (R8 names); plain, never run by the game.
package com.facebook.appevents;

public class AppEventStore {
    public static void b(AppEventCollection collection) {
    }

    public static void a(AccessTokenAppIdPair accessTokenAppId, SessionEventsState state) {
    }
}
