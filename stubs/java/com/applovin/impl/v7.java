// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

public class v7 {
    public static Object e1(v7 target, m5 settings) {
        return null;
    }
}
