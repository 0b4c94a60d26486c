// Stand-in for a Tapjoy internal (R8 name); plain, never run by the game.
package com.tapjoy.internal;

public class p2 {
    public void b() {
    }
}
