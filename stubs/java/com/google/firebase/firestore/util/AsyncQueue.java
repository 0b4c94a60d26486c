// Stand-in for Cloud Firestore's AsyncQueue (R8 names); plain, never run by the game.
package com.google.firebase.firestore.util;

public class AsyncQueue {
    public SynchronizedShutdownAwareExecutor a;

    public static class SynchronizedShutdownAwareExecutor implements java.util.concurrent.Executor {
        /**
         * This drops the command, unlike Firestore's executor, which runs it on its queue.
         */
        @Override
        public void execute(Runnable command) {
        }
    }

    public void i() {
    }

    public DelayedTask c(TimerId timerId, long delayMs, Runnable runnable) {
        return null;
    }

    public enum TimerId {
        INDEX_BACKFILL,
        GARBAGE_COLLECTION
    }

    public static class DelayedTask {
        public AsyncQueue this$0;
        public Object b;
        public Runnable a;

        public void b() {
        }
    }
}
