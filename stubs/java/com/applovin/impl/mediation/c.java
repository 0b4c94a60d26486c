// Stand-in for an AppLovin mediation internal (R8 name); plain, never run by the game.
package com.applovin.impl.mediation;

import com.applovin.impl.g3;

public class c {
    public static void a(c target, g3 ad) {
    }
}
