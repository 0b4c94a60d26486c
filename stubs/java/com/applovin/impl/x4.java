// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

public class x4 {
    public static void b(a_2 target, boolean flag, Object first, Object second) {
    }

    public interface b {
        void a(boolean flag, Object first, Object second);
    }

    public interface a_2 {
        void a(Object value);
    }
}
