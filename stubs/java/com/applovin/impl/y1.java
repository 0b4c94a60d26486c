// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

public class y1 {
    public static void l(y1 target, boolean flag, Void first, Void second) {
    }
}
