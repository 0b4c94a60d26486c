// Stand-in for AppLovin's MaxNativeAdView (R8 names); plain, never run by the game.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void c(MaxNativeAdView view) {
    }
}
