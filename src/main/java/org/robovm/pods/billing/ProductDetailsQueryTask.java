/*
 * Builds a product details query from a prepared list and sends it asynchronously on the store's
 * billing client, with a BillingResponseHandler receiving the result.
 */
package org.robovm.pods.billing;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;

public final class ProductDetailsQueryTask implements Runnable {
    public final GooglePlayStore store;
    public final ArrayList productIds;
    public final boolean retry;

    public ProductDetailsQueryTask(GooglePlayStore store, ArrayList productIds, boolean retry) {
        this.store = store;
        this.productIds = productIds;
        this.retry = retry;
    }

    @Override
    public final void run() {
        // The raw list is assigned without a check, so its elements must already be
        // QueryProductDetailsParams.Product objects.
        final ArrayList<QueryProductDetailsParams.Product> toQuery = productIds;

        final QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(toQuery).build();
        store.billingClient.queryProductDetailsAsync(queryParams, new BillingResponseHandler(store, retry, productIds));
    }
}
