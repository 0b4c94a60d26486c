// Stand-in for AppLovin's shaded OkHttp Util (R8 names); plain, never run by the game.
package com.applovin.shadow.okhttp3.internal;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;

public class Util {
    public static EventListener a(EventListener listener, Call call) {
        return listener;
    }
}
