// Stand-in for Facebook app events' SuggestedEventsManager (R8 names); plain, never run by the game.
package com.facebook.appevents.suggestedevents;

import java.util.concurrent.atomic.AtomicBoolean;

public class SuggestedEventsManager {
    public static final SuggestedEventsManager a = new SuggestedEventsManager();
    public static final AtomicBoolean b = new AtomicBoolean();

    public static void a() {
    }

    public void b() {
    }
}
