// Stand-in for Unity Ads' SdkProperties (R8 names); plain, never run by the game.
package com.unity3d.services.core.properties;

import com.unity3d.ads.InitializationListener;

public class SdkProperties {
    public static void e(InitializationListener listener) {
    }

    public static void c(InitializationListener listener, String message) {
    }

    public static void b(com.unity3d.ads.IUnityAdsInitializationListener listener, String message) {
    }

    public static void a(com.unity3d.ads.IUnityAdsInitializationListener listener, com.unity3d.ads.UnityAds.UnityAdsInitializationError error, String message) {
    }
}
