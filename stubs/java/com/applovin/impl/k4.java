// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

import android.webkit.WebView;

public class k4 {
    public static void g(k4 target, String value) {
    }

    public static void c(k4 target, WebView webView) {
    }
}
