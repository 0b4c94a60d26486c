// Stand-in for an AppLovin native-ad internal (R8 name); plain, never run by the game.
package com.applovin.impl.sdk.nativeAd;

public class b {
    public static void e(b target, AppLovinNativeAdImpl ad) {
    }
}
