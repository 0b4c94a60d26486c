// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

public class c3 {
    public static Object t(c3 target, m5 settings) {
        return null;
    }

    public static Object y(m5 settings) {
        return null;
    }

    public static Object v(m5 settings) {
        return null;
    }
}
