// Stand-in for Unity Ads' InitializationListener; plain, never run by the game.
package com.unity3d.ads;

public interface InitializationListener {
}
