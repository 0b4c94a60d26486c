// Stand-in for Cloud Firestore's LocalStore (R8 names); plain, never run by the game.
package com.google.firebase.firestore.local;

public class LocalStore {
    public Persistence a;
    public Persistence c;
}
