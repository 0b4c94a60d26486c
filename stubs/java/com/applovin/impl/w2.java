// Stand-in for an AppLovin list adapter (R8 name); plain, never run by the game.
package com.applovin.impl;

public class w2 {
    public void notifyDataSetChanged() {
    }

    public interface a_2 {
        void a(n2 n2, v2 v2);
    }
}
