// Stand-in for an AppLovin ad internal (R8 name); plain, never run by the game.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.m5;

public class b {
    public static Object A(b target, m5 settings) {
        return null;
    }

    public static Object p(com.applovin.impl.m5 settings) {
        return null;
    }

    public static Object C(com.applovin.impl.m5 settings) {
        return null;
    }

    public static Object r(com.applovin.impl.m5 settings) {
        return null;
    }
}
