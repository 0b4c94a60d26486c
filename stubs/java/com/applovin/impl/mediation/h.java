// Stand-in for an AppLovin mediation internal (R8 name); plain, never run by the game.
package com.applovin.impl.mediation;

public class h {
    public static void f(h target, Runnable runnable) {
    }

    public static void k(h target) {
    }
}
