// Stand-in for an AppLovin list adapter (R8 name); plain, never run by the game.
package com.applovin.impl;

public class e1 {
    public void notifyDataSetChanged() {
    }
}
