package com.applovin.impl.sdk;

// Stand-in for AppLovin's internal SDK logger (obfuscated name), named by unnamed.CommonUtils and
// unnamed.StringHelper; plain: logs nothing.

public class p {

    public void a(String tag, String message) {
    }
}
