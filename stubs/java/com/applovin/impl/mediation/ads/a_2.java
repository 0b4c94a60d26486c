// Stand-in for an AppLovin mediation internal (R8 name); plain, never run by the game.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public interface a_3 {
    }
}
