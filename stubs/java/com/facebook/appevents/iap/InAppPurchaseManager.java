// Stand-in for Facebook app events' InAppPurchaseManager (R8 names); plain, never run by the game.
package com.facebook.appevents.iap;

public class InAppPurchaseManager {
    public static void d() {
    }
}
