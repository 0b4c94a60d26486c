// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

public class v0 {
    public static void a(v0 target, b listener) {
    }

    public interface c {
        void a(b listener);
    }

    public static class b {
    }
}
