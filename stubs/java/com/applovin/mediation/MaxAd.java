// Stand-in for AppLovin MAX's MaxAd; plain, never run by the game.
package com.applovin.mediation;

public interface MaxAd {
}
