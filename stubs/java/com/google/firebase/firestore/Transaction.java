package com.google.firebase.firestore;

/** Stand-in for Cloud Firestore's transaction: the function runs once against the store. */
public class Transaction {
    Transaction() {
    }

    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }
}
