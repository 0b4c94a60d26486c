// Stand-in for an AppLovin SDK internal (R8 name com.applovin.impl.o3); plain, never run by the game.
package com.applovin.impl;

public class o3 {
    public static Object h(m5 value) {
        return null;
    }
}
