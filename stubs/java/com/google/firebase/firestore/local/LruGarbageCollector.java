// Stand-in for Cloud Firestore's LruGarbageCollector (R8 names); plain, never run by the game.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.AsyncQueue;

public class LruGarbageCollector {
    public static class Results {
    }

    public class GCScheduler {
        public final LruGarbageCollector this$0 = LruGarbageCollector.this;
        public AsyncQueue a;
        public LocalStore b;
        public boolean c;
        public AsyncQueue.DelayedTask d;
    }
}
