// Stand-in for an AppLovin SDK network internal (R8 name); plain, never run by the game.
package com.applovin.impl.sdk.network;

public class b {
    public static void d(b target) {
    }

    public static void e(b target, d request, com.applovin.sdk.AppLovinPostbackListener listener) {
    }
}
