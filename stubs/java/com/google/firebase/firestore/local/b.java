// Stand-in for a Cloud Firestore IndexBackfiller lambda (R8 name); plain, never run by the game.
package com.google.firebase.firestore.local;

public class b {
    public b(IndexBackfiller backfiller) {
    }
}
