// Stand-in for Facebook app events' SessionEventsState (R8 names); plain, never run by the game.
package com.facebook.appevents;

public class SessionEventsState {
    public void a(AppEvent event) {
    }
}
