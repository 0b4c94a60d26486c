/*
 * Carries a consume or acknowledge request for one purchase and is run through whenConnected. run
 * passes the params to consumeAsync or acknowledgePurchase and gives the response to a
 * BillingResponseHandler, together with the store, the notify flag and the transaction.
 */
package org.robovm.pods.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.ConsumeParams;

public final class PurchaseAction implements Runnable {

    public final int actionType;
    public final GooglePlayStore store;
    /**
     * Holds ConsumeParams when actionType is 0 and AcknowledgePurchaseParams otherwise; a mismatch
     * makes the cast in run fail.
     */
    public final Object params;
    public final boolean notifyObservers;
    public final Transaction transaction;

    public PurchaseAction(GooglePlayStore store, Object params, boolean notifyObservers, Transaction transaction, int actionType) {
        this.actionType = actionType;
        this.store = store;
        this.params = params;
        this.notifyObservers = notifyObservers;
        this.transaction = transaction;
    }

    @Override
    public void run() {
        int type = actionType;
        Transaction transaction = this.transaction;
        boolean notifyObservers = this.notifyObservers;
        Object params = this.params;
        GooglePlayStore store = this.store;

        // 0 consumes, anything else acknowledges
        if (type != 0) {
            store.billingClient.acknowledgePurchase(
                    (AcknowledgePurchaseParams)params,
                    new BillingResponseHandler(store, notifyObservers, transaction)
            );
        } else {
            store.billingClient.consumeAsync(
                    (ConsumeParams)params,
                    new BillingResponseHandler(store, notifyObservers, transaction));
        }
    }
}
