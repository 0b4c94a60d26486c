// Stand-in for AppLovin's AppLovinAdLoadListener; plain, never run by the game.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
