// Stand-in for AppLovin MAX's MaxError; plain, never run by the game.
package com.applovin.mediation;

public interface MaxError {
}
