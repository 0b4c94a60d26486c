// Stand-in for Facebook app events' MetadataRule (R8 names); plain, never run by the game.
package com.facebook.appevents.aam;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class MetadataRule {
    public static final Companion Companion = new Companion();

    public static Set a() {
        return new HashSet();
    }

    public static class Companion {
        public void a(JSONObject rules) {
        }
    }
}
