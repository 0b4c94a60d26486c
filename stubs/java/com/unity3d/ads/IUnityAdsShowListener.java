// Stand-in for Unity Ads' IUnityAdsShowListener; plain, never run by the game.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
}
