// Stand-in for AppLovin MAX's MaxFullscreenAdImpl (R8 names); plain, never run by the game.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.g3;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static void p(MaxFullscreenAdImpl ad, Long value) {
    }

    public static class b {
        public static void d(b target, MaxAd ad) {
        }

        public static void e(b target, g3 ad) {
        }

        public static void a(b target, String adUnitId, MaxError error) {
        }

        public static void b(b target, g3 adImpl, MaxAd ad) {
        }

        public static void c(b target, MaxAd ad, boolean flag, g3 value, MaxError error) {
        }
    }
}
