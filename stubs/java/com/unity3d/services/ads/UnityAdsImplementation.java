// Stand-in for Unity Ads' UnityAdsImplementation (R8 names); plain, never run by the game.
package com.unity3d.services.ads;

import com.unity3d.ads.core.domain.InternalLoadListener;

public class UnityAdsImplementation {
    public static void a(InternalLoadListener listener) {
    }

    public static void b(com.unity3d.ads.IUnityAdsLoadListener listener, String placementId) {
    }
}
