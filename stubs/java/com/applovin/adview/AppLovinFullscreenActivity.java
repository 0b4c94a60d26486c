// Stand-in for AppLovin's fullscreen activity (R8 names); plain, never run by the game.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void d(AppLovinFullscreenActivity activity) {
    }
}
