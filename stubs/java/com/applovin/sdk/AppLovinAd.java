// Stand-in for AppLovin's AppLovinAd; plain, never run by the game.
package com.applovin.sdk;

public interface AppLovinAd {
}
