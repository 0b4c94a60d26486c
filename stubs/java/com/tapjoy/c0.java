// Stand-in for a Tapjoy internal (R8 name); plain, never run by the game.
package com.tapjoy;

public class c0 {
    public void a() {
    }

    public void a(com.tapjoy.TJTaskHandler handler) {
    }

    public void a(com.tapjoy.TJError error) {
    }
}
