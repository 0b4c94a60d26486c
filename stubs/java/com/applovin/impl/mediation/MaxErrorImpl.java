// Stand-in for AppLovin's MaxErrorImpl; plain, never run by the game.
package com.applovin.impl.mediation;

public class MaxErrorImpl {
}
