// Stand-in for Facebook's AttributionIdentifiers (R8 names); plain, never run by the game.
package com.facebook.internal;

import android.content.Context;

public class AttributionIdentifiers {
    public static final Companion Companion = new Companion();
    public boolean e;

    public static class Companion {
        public AttributionIdentifiers a(Context context) {
            return null;
        }
    }

    public static AttributionIdentifiers a(android.content.Context context) {
        return null;
    }

    public String a() {
        return null;
    }
}
