// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

import android.hardware.SensorEventListener;

public class h0 {
    public static void b(h0 target, SensorEventListener listener) {
    }
}
