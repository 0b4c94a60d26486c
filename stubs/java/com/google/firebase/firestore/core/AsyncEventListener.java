// Stand-in for Cloud Firestore's AsyncEventListener (R8 names); plain, never run by the game.
package com.google.firebase.firestore.core;

public class AsyncEventListener {
    public void a(Object value, Object error) {
    }

    public com.google.firebase.firestore.EventListener b;
    public boolean c;
}
