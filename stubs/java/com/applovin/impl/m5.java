package com.applovin.impl;

// Stand-in for an AppLovin internal settings mapper (obfuscated name), named by
// unnamed.StringHelper; plain: answers the default.

import org.json.JSONObject;

public class m5 {

    public JSONObject a(String key, JSONObject defaultValue) {
        return defaultValue;
    }
}
