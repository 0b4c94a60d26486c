// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

import com.applovin.impl.mediation.MaxErrorImpl;

public class k6 {
    public static void e(k6 target, MaxErrorImpl error) {
    }

    public static void g(k6 target) {
    }
}
