// Stand-in for Tapjoy's TapjoyPluginAPI (R8 names); plain, never run by the game.
package com.tapjoy;

public class TapjoyPluginAPI {
    public static void a() {
    }

    public static void a(android.app.Activity activity, android.util.DisplayMetrics metrics) {
    }
}
