package com.google.firebase.firestore;

/** Stand-in for Cloud Firestore's listener registration. */
public interface ListenerRegistration {
    void remove();
}
