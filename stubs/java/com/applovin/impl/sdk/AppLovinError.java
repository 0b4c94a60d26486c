// Stand-in for AppLovin's AppLovinError; plain, never run by the game.
package com.applovin.impl.sdk;

public class AppLovinError {
}
