// Stand-in for Facebook app events' ModelManager (R8 names); plain, never run by the game.
package com.facebook.appevents.ml;

import org.json.JSONObject;

public class ModelManager {
    public static final ModelManager a = new ModelManager();

    public JSONObject c() {
        return null;
    }

    public void a(JSONObject models) {
    }

    public void b() {
    }
}
