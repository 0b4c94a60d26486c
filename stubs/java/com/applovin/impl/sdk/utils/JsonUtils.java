package com.applovin.impl.sdk.utils;

// Stand-in for AppLovin's JSON helper, named by unnamed.StringHelper; plain: answers the default.

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {

    private JsonUtils() {
    }

    public static JSONArray getJSONArray(JSONObject jsonObject, String name, JSONArray defaultValue) {
        // Ignores jsonObject and name; AppLovin's reads the named array.
        return defaultValue;
    }
}
