/*
 * Callbacks through which a store reports product requests, purchases, restores and setup
 * readiness; GooglePlayStore calls them on each observer in its observers list.
 */
package org.robovm.pods.billing;

import java.util.ArrayList;

public interface BillingObserver {

    void onProductRequestError(BillingError error);

    void onProductsReceived(ArrayList<Product> products);

    void onPurchaseCancelled();

    void onPurchaseError(Transaction transaction, BillingError error);

    void onPurchasePending();

    void onPurchaseSucceeded(Transaction transaction);

    void onRequestFinished();

    void onRestoreError(BillingError error);

    void onStoreReady();

    void onTransactionsRestored(ArrayList<Transaction> transactions);
}
