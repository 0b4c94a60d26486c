// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

import android.app.Activity;

public class a1 {
    public static void b(a1 target, w0 value, Activity activity) {
    }
}
