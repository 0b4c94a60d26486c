// Stand-in for Cloud Firestore's IndexBackfiller (R8 names); plain, never run by the game.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.util.AsyncQueue;

public class IndexBackfiller {
    public Persistence b;

    public class Scheduler {
        public final IndexBackfiller this$0 = IndexBackfiller.this;
        public AsyncQueue.DelayedTask a;
        public AsyncQueue b;
    }
}
