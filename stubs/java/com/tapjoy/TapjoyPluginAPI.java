// Stand-in for Tapjoy's TapjoyPluginAPI (R8 names); plain, never run by the game.
package com.tapjoy;

public class TapjoyPluginAPI {
    public static void a() {
    }
}
