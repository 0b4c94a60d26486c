// Stand-in for Cloud Firestore's core Transaction; plain, never run by the game.
package com.google.firebase.firestore.core;

public class Transaction {
    public static java.util.concurrent.ThreadPoolExecutor f;

    public Transaction(Object datastore) {
    }
}
