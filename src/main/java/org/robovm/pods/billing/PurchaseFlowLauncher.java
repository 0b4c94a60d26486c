/*
 * Starts the Google Play purchase screen for one product id, using the ProductDetails cached by an
 * earlier product details query. If no details are cached, every observer gets a
 * PRODUCTS_NOT_REQUESTED error with a null transaction and no flow is launched.
 */
package org.robovm.pods.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.Collections;

import org.robovm.pods.Log;

public final class PurchaseFlowLauncher implements Runnable {

    public final GooglePlayStore store;
    public final String productId;

    public PurchaseFlowLauncher(GooglePlayStore store, String productId) {
        this.store = store;
        this.productId = productId;
    }

    @Override
    public final void run() {
        final ProductDetails productDetails = store.productDetailsCache.get(productId);

        if(productDetails != null) {
            // busy is set before launching; on an OK response it stays true until a later result,
            // such as verification or consuming, clears it, while any other response clears it at
            // once.
            store.busy = true;
            Log.info("GooglePlayStore", "Launching in-app purchase flow for product id " + productId);
            final BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build())).build();
            final BillingResult billingResult = store.billingClient.launchBillingFlow(store.activity, flowParams);
            switch(billingResult.getResponseCode()) {
                case BillingClient.BillingResponseCode.OK -> {
                }
                default -> {
                    //any other failure
                    store.busy = false;
                    Log.error("GooglePlayStore", "Got an error response trying to launch the purchase flow: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                }
            }
        } else {
            //no product details were loaded for this product id
            for (var observer : store.observers)
                observer.onPurchaseError(null, new BillingError(BillingError.ErrorType.PRODUCTS_NOT_REQUESTED, "Product data not requested!"));
        }
    }
}
