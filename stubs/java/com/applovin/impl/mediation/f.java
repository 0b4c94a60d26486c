// Stand-in for an AppLovin mediation internal (R8 name); plain, never run by the game.
package com.applovin.impl.mediation;

import com.applovin.impl.x4;
import com.applovin.mediation.adapter.MaxAdapter;

public class f {
    public static void b(x4 target, MaxAdapter.InitializationStatus status, String message) {
    }
}
