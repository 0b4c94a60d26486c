// Stand-in for an AppLovin ad-view internal (R8 name a); plain, never run by the game.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public class a_2 {
    public static void o(a_2 target, AppLovinAd ad) {
    }

    public static void s(a_2 target, WebView webView) {
    }

    public static void a(a_2 target, MotionEvent event) {
    }

    public static void q(a_2 target, int value) {
    }

    public static void n(a_2 target, String url, String value) {
    }
}
