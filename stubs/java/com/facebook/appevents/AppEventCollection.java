// Stand-in for Facebook app events' AppEventCollection (R8 names); plain, never run by the game.
package com.facebook.appevents;

import java.util.Collections;
import java.util.Set;

public class AppEventCollection {
    public Set d() {
        return Collections.emptySet();
    }

    public SessionEventsState c(AccessTokenAppIdPair accessTokenAppId) {
        return null;
    }

    public int b() {
        return 0;
    }
}
