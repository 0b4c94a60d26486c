// Stand-in for AppLovin MAX's MaxAdViewImpl (R8 names); plain, never run by the game.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void l(MaxAdViewImpl adView, a_2.a_3 ad, com.applovin.impl.i listener) {
    }
}
