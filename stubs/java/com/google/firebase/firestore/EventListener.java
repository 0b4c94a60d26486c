// Stand-in for Cloud Firestore's EventListener; plain, never run by the game.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
