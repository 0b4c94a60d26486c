// Stand-in for AppLovin's AppLovinPostbackListener; plain, never run by the game.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
