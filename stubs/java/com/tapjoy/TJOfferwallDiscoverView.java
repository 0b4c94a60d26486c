// Stand-in for Tapjoy's TJOfferwallDiscoverView (R8 names); plain, never run by the game.
package com.tapjoy;

public class TJOfferwallDiscoverView {
    public void a() {
    }

    public void a(String value) {
    }
}
