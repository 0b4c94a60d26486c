// Stand-in for AppLovin's AppLovinBidTokenCollectionListener; plain, never run by the game.
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}
