// Stand-in for Cloud Firestore's Persistence; plain, never run by the game.
package com.google.firebase.firestore.local;

public class Persistence {
    public void start() {
    }

    public Object k(String action, Object supplier) {
        return null;
    }
}
