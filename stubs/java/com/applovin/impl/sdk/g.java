// Stand-in for an AppLovin SDK internal (R8 name); plain, never run by the game.
package com.applovin.impl.sdk;

public class g {
    public static void a(g target) {
    }
}
