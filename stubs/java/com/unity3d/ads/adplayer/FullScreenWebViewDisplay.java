// Stand-in for Unity Ads' FullScreenWebViewDisplay (R8 names); plain, never run by the game.
package com.unity3d.ads.adplayer;

import androidx.activity.result.ActivityResult;

public class FullScreenWebViewDisplay {
    public static void k(ActivityResult result) {
    }
}
