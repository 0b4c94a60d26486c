// Stand-in for Unity Ads' UnityAds; plain, never run by the game.
package com.unity3d.ads;

public class UnityAds {
    public enum UnityAdsInitializationError {
        INTERNAL_ERROR,
        INVALID_ARGUMENT,
        AD_BLOCKER_DETECTED
    }

    public static void a(IUnityAdsShowListener listener, String placementId, Throwable error) {
    }

    public static void c(IUnityAdsLoadListener listener, String placementId, Throwable error) {
    }
}
