// Stand-in for Cloud Firestore's TransactionRunner (R8 names); plain, never run by the game.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.remote.RemoteStore;
import com.google.firebase.firestore.util.AsyncQueue;

import java.util.function.Function;

public class TransactionRunner {
    public AsyncQueue a;
    public RemoteStore b;
    public Function c;

    /** The user's update finished: commit it or retry (R8 name a). */
    public static void a(TransactionRunner runner, Transaction transaction, Task task) {
    }
}
