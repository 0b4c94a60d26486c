// Stand-in for Cloud Firestore's model Document; plain, never run by the game.
package com.google.firebase.firestore.model;

public interface Document {
    boolean e();

    boolean f();
}
