/*
 * Transaction type whose nested Function holds the work run inside a transaction.
 */
package com.jalbevio.commons.server.firebase.firestore;

public interface FirestoreTransaction {
    interface Function<TResult> {
        Object apply();
    }
}
