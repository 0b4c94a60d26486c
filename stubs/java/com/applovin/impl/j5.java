// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

public class j5 {
    public static void b(j5 target) {
    }
}
