/*
 * Records one purchase: its product, plus the date, identifier, receipt, signature and token that
 * a store fills in, as GooglePlayStore does on AndroidTransaction.
 */
package org.robovm.pods.billing;

import java.util.Date;

import org.robovm.pods.PlatformClass;

@PlatformClass
public class Transaction {

    protected Date date;
    protected String identifier;
    protected Product product;
    protected String receipt;
    protected String signature;
    protected String token;

    public Transaction(Product product) {
        this.product = product;
    }

    public Date getDate() {
        return this.date;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public Product getProduct() {
        return this.product;
    }

    public String getReceipt() {
        return this.receipt;
    }

    public String getSignature() {
        return this.signature;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * Returns the order identifier, which is null until a store sets it.
     */
    public String toString() {
        return this.identifier;
    }

    public Transaction() {
    }
}
