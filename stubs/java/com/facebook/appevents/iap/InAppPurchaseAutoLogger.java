// Stand-in for Facebook's InAppPurchaseAutoLogger; plain, never run by the game.
package com.facebook.appevents.iap;

import android.content.Context;

public class InAppPurchaseAutoLogger {
    public static InAppPurchaseAutoLogger a = new InAppPurchaseAutoLogger();

    public static void logPurchase(InAppPurchaseUtils.BillingClientVersion billingClientVersion, Context context) {
    }
}
