/*
 * Receives a verification result: the transaction, a success flag and any error.
 */
package org.robovm.pods.billing;

public interface VerificationCallback {
    void onVerified(Transaction transaction, boolean success, BillingError error);
}
