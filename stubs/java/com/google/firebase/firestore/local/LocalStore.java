// Stand-in for Cloud Firestore's LocalStore (R8 names); plain, never run by the game.
package com.google.firebase.firestore.local;

public class LocalStore {
    public Persistence a;
    public Persistence c;

    public Object g(com.google.firebase.firestore.auth.User user) {
        return null;
    }

    public int c() {
        return -1;
    }
}
