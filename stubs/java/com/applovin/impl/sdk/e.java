// Stand-in for an AppLovin SDK internal (R8 name); plain, never run by the game.
package com.applovin.impl.sdk;

public class e {
    public static void d(e target, d.a_2 listener) {
    }
}
