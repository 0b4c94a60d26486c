// Stand-in for Tapjoy's TJPrivacyPolicy (R8 names); plain, never run by the game.
package com.tapjoy;

public class TJPrivacyPolicy {
    public static void a() {
    }
}
