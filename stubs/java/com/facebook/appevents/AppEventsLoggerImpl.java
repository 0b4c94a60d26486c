// Stand-in for Facebook app events' AppEventsLoggerImpl (R8 names); plain, never run by the game.
package com.facebook.appevents;

public class AppEventsLoggerImpl {
    public static String c;
    public static final Companion Companion = new Companion();

    public static class Companion {
        public AppEventsLogger.FlushBehavior d() {
            return AppEventsLogger.FlushBehavior.AUTO;
        }
    }

    public void h(android.os.Bundle parameters, String eventName) {
    }
}
