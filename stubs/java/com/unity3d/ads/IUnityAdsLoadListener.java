// Stand-in for Unity Ads' IUnityAdsLoadListener; plain, never run by the game.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
}
