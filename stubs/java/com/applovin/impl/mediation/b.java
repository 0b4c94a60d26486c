// Stand-in for an AppLovin mediation internal (R8 name); plain, never run by the game.
package com.applovin.impl.mediation;

import com.applovin.impl.g3;

public class b {
    public static void a(b target, g3 ad) {
    }
}
