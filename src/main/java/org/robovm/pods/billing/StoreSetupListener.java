/*
 * Receives a store's setup outcome: success or a BillingError.
 */
package org.robovm.pods.billing;

public interface StoreSetupListener {
    void onError(BillingError error);
    void onSuccess();
}
