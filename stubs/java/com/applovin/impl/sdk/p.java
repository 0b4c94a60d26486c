// Stand-in for AppLovin SDK internal logger com.applovin.impl.sdk.p: a(tag, message) logs; here it does nothing.
package com.applovin.impl.sdk;

public class p {
    public void a(String tag, String message) {
    }
}
