// Stand-in for Unity Ads' InternalLoadListener; plain, never run by the game.
package com.unity3d.ads.core.domain;

public interface InternalLoadListener {
}
