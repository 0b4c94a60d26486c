// Stand-in for Unity Ads' IUnityAdsInitializationListener; plain, never run by the game.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
}
