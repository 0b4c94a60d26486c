// Stand-in for AppLovin SDK internal com.applovin.impl.o3: h(m5) as unnamed.ThrowHelper calls it; never run by the game.
package com.applovin.impl;

public class o3 {
    public static Object h(m5 value) {
        return null;
    }
}
