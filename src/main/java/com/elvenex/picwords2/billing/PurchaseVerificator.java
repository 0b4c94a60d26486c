/*
 * Forwards a transaction and its verification callback unchanged to TransactionVerificator;
 * ShopManager passes this method to its Store as the verificator.
 */
package com.elvenex.picwords2.billing;

import com.jalbevio.commons.billing.TransactionVerificator;

import org.robovm.pods.billing.Transaction;
import org.robovm.pods.billing.VerificationCallback;

public class PurchaseVerificator {
	
	public static void verifyTransaction(Transaction transaction,
    		VerificationCallback callback) {
		TransactionVerificator.verifyTransaction(transaction, callback);
	}
}
