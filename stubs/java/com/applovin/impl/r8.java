// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

public class r8 {
    public static void c(r8 target) {
    }

    public static void b(r8 target, com.applovin.sdk.AppLovinPostbackListener listener, String url, boolean success,
            String first, String second) {
    }
}
