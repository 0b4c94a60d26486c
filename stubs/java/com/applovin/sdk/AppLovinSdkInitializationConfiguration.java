// Stand-in for AppLovin's AppLovinSdkInitializationConfiguration; plain, never run by the game.
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
}
