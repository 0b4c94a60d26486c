// Stand-in for an AppLovin SDK internal (R8 name); plain, never run by the game.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public class l {
    public static void m(l target, String value) {
    }

    public static void n(l target, AppLovinSdkInitializationConfiguration configuration) {
    }
}
