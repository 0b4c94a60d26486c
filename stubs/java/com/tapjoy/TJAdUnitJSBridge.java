// Stand-in for Tapjoy's TJAdUnitJSBridge (R8 names); plain, never run by the game.
package com.tapjoy;

public class TJAdUnitJSBridge {
    public void a(String command, String parameter) {
    }
}
