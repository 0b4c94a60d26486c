// Stand-in for an AppLovin SDK internal (R8 name); plain, never run by the game.
package com.applovin.impl.sdk;

public class d {
    public interface b {
        void a(a_2 listener);
    }

    public static class a_2 {
    }
}
