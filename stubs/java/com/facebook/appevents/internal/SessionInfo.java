// Stand-in for Facebook app events' SessionInfo (R8 names); plain, never run by the game.
package com.facebook.appevents.internal;

import java.util.UUID;

public class SessionInfo {
    public UUID c;
    public int d;
    public long e;
    public SourceApplicationInfo f;

    public SessionInfo(long sessionStartTime, long sessionEndTime) {
    }
}
