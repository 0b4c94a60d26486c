// Stand-in for AppLovin's MaxAdPlacer (R8 names); plain, never run by the game.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
    }

    public static void a(MaxAdPlacer placer, int position) {
    }
}
