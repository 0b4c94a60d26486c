// Stand-in for an AppLovin SDK internal (R8 name); plain, never run by the game.
package com.applovin.impl.sdk;

public class j {
    public static void b(a_2 target, int value) {
    }

    public static class a_2 {
    }
}
