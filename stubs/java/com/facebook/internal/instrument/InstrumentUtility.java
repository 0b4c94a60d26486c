// Stand-in for Facebook's InstrumentUtility (R8 names); plain, never run by the game.
package com.facebook.internal.instrument;

import com.facebook.GraphRequest;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public class InstrumentUtility {
    public static File b() {
        return null;
    }

    public static JSONObject e(String filename) {
        return null;
    }

    public static void f(String key, JSONArray reports, GraphRequest.Callback callback) {
    }

    public static void a(String filename) {
    }
}
