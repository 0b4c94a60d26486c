package org.robovm.pods.billing;

/**
 * The Android form of a transaction: the store fills in the purchase's order id, time, receipt,
 * signature and token.
 */
public class AndroidTransaction extends Transaction {

    /**
     * Everything beyond the product is left for the store to fill in.
     */
    public AndroidTransaction(Product product) {
        super(product);
    }
}
