// Stand-in for AppLovin's com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl under the app's R8 member names; plain, never run by the game.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.m5;

public class AppLovinNativeAdImpl {
    public static Object p(m5 value) {
        return null;
    }

    public static void e(AppLovinNativeAdImpl ad) {
    }
}
