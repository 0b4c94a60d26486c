// Stand-in for Cloud Firestore's model MutableDocument; plain, never run by the game.
package com.google.firebase.firestore.model;

public class MutableDocument implements Document {
    @Override
    public boolean e() {
        return false;
    }

    @Override
    public boolean f() {
        return false;
    }
}
