// Stand-in for AppLovin MAX's MediationServiceImpl (R8 names); plain, never run by the game.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;

public class MediationServiceImpl {
    public static void i(MediationServiceImpl target, com.applovin.impl.c3 c3,
            com.applovin.impl.mediation.ads.a_2.a_3 listener, String value) {
    }

    public static void a(MediationServiceImpl target, h h, com.applovin.impl.x4 x4, String value) {
    }

    public static class b {
        public static void a(b target, MaxAd ad) {
        }
    }
}
