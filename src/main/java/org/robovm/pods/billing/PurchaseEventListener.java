/*
 * Handles two kinds of results for GooglePlayStore: the outcome of verifying a purchase
 * transaction, and the owned purchases returned by a purchases query. Failed verification is
 * reported to every observer and clears store.busy, while a verified transaction goes to
 * store.deliverPurchase. Each purchases query response resets store.restoring and gives every
 * observer one of onTransactionsRestored, onRequestFinished or onRestoreError.
 */
package org.robovm.pods.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseEventListener implements VerificationCallback, PurchasesResponseListener {

    public final GooglePlayStore store;

    public PurchaseEventListener(GooglePlayStore store) {
        this.store = store;
    }

    @Override
    public void onVerified(Transaction transaction, boolean verificationSuccess, BillingError error) {
        if(error != null || !verificationSuccess) {
            // A failure without an error object gets a TRANSACTION_VERIFICATION_FAILED error, so
            // observers always receive a non-null error.
            if(error == null){
                error = new BillingError(BillingError.ErrorType.TRANSACTION_VERIFICATION_FAILED, "Transaction could not be verified!");
            }

            for(var observer : store.observers)
                observer.onPurchaseError(transaction, error);

            //not in a regular purchasing state anymore
            store.busy = false;
        } else {
            //verification was successful, so the purchase attempt came to a successful end
            store.deliverPurchase(transaction);
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult queryResult, List<Purchase> observedPurchases){
        var localStorage = store.observers;

        // A null billingClient sends even an OK response to the final branch, which reports a
        // restore error.
        if(store.billingClient != null && queryResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            store.restoring = false;

            if (observedPurchases != null) {
                var transactions = new ArrayList<Transaction>();
                for(var gPPurchase : observedPurchases) {
                    // Unacknowledged purchases are first passed to handlePurchase with false, and
                    // are still included in the restored list below.
                    if(!gPPurchase.isAcknowledged()){
                        //handle purchases that have not been acknowledged yet
                        store.handlePurchase(gPPurchase, false);
                    }

                    final AndroidTransaction transaction  = store.toTransaction(gPPurchase);
                    // Purchases that toTransaction maps to null are left out of the restored list.
                    if(transaction != null) transactions.add(transaction);
                }
                for(var observer : localStorage) {
                    //now calling back the restore observers
                    observer.onTransactionsRestored(transactions);
                }
            } else {
                for(var observer : localStorage) {
                    observer.onTransactionsRestored(new ArrayList<>());
                }
            }
        } else if(queryResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            //reset flag
            store.restoring = false;

            //trigger callbacks
            for(var observer : localStorage)
                observer.onRequestFinished();
        } else {
            store.restoring = false; //reset restore flag
            //any other failure
            for(var observer : localStorage)
                observer.onRestoreError(new BillingError("queryPurchases() failed with response code: " + queryResult.getResponseCode() + " " + queryResult.getDebugMessage()));
        }
    }
}
