// Stand-in for Cloud Firestore's RemoteStore (R8 names); plain, never run by the game.
package com.google.firebase.firestore.remote;

public class RemoteStore {
    public Object d;

    public boolean h;

    public void f() {
    }

    public void d() {
    }
}
