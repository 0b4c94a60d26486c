// Stand-in for Tapjoy's TapjoyConnectCore (R8 names); plain, never run by the game.
package com.tapjoy;

public class TapjoyConnectCore {
    public void a(String value) {
    }
}
