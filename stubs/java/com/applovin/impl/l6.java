// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

import com.applovin.impl.mediation.MaxErrorImpl;

public class l6 {
    public static void f(l6 target, MaxErrorImpl error) {
    }

    public static void p(l6 target) {
    }
}
