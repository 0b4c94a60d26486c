/*
 * Queries the purchases the user owns, first for in-app products and then, when the device
 * supports them, for subscriptions. Both queries share one PurchaseEventListener, so observers may
 * be notified once per query.
 */
package org.robovm.pods.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import org.robovm.pods.Log;

public final class PurchaseQueryTask implements Runnable {

    public final GooglePlayStore store;

    public PurchaseQueryTask(GooglePlayStore store) {
        this.store = store;
    }

    @Override
    public final void run() {
        final var purchaseQueryListener = new PurchaseEventListener(store);
        store.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), purchaseQueryListener);

        //check if subscriptions are supported; if yes, query the subscription purchases too
        final BillingResult subscriptionSupportResult = store.billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        // When subscriptions are unsupported only a warning is logged, and the in-app query alone
        // produces the result.
        if (subscriptionSupportResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            String errorMessage = "areSubscriptionsSupported() failed: "+subscriptionSupportResult.getResponseCode()+" "+subscriptionSupportResult.getDebugMessage();
            Log.logger.warn("GooglePlayStore", errorMessage);
        } else {
            store.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), purchaseQueryListener);
        }
    }
}
