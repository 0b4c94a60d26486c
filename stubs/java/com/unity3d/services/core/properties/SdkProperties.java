// Stand-in for Unity Ads' SdkProperties (R8 names); plain, never run by the game.
package com.unity3d.services.core.properties;

import com.unity3d.ads.InitializationListener;

public class SdkProperties {
    public static void e(InitializationListener listener) {
    }
}
