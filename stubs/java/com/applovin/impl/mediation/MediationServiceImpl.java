// Stand-in for AppLovin MAX's MediationServiceImpl (R8 names); plain, never run by the game.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;

public class MediationServiceImpl {
    public static class b {
        public static void a(b target, MaxAd ad) {
        }
    }
}
