// Stand-in for an AppLovin SDK internal (R8 name); plain, never run by the game.
package com.applovin.impl.sdk;

public class o {
    public static void b(o target, Long value) {
    }
}
