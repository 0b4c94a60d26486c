// Stand-in for Tapjoy's TapjoyCache (R8 names); plain, never run by the game.
package com.tapjoy;

import org.json.JSONArray;

public class TapjoyCache {
    public static void a(JSONArray assets, TapjoyCache cache, TJTaskHandler handler) {
    }
}
