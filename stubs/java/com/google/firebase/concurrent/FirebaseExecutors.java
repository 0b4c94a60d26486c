// Stand-in for Firebase's FirebaseExecutors (R8 names): a() is the direct executor.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public final class FirebaseExecutors {
    private FirebaseExecutors() {
    }

    public static Executor a() {
        return Runnable::run;
    }
}
