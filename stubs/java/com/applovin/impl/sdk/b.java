// Stand-in for an AppLovin SDK internal (R8 name); plain, never run by the game.
package com.applovin.impl.sdk;

public class b {
    public static void a(b target) {
    }
}
