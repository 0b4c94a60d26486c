// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

public class h6 {
    public static void e(h6 target, boolean flag, t2 value, Exception error) {
    }

    public static void f(h6 target) {
    }
}
