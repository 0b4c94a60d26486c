// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

public class i8 {
    public static int b(j8 first, j8 second) {
        return 0;
    }
}
