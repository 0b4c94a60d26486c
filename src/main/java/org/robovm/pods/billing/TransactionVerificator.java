/*
 * Checks a transaction and reports the outcome through the given callback.
 */
package org.robovm.pods.billing;

public interface TransactionVerificator {
    void verifyTransaction(Transaction transaction, VerificationCallback callback);
}
