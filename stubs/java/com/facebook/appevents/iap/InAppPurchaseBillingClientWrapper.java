// Stand-in for Facebook's InAppPurchaseBillingClientWrapper (R8 names); plain, never run by the game.
package com.facebook.appevents.iap;

public interface InAppPurchaseBillingClientWrapper {
    void a(InAppPurchaseUtils.IAPProductType productType, Runnable completionHandler);
}
