package com.google.firebase.firestore;

/** Stand-in for Cloud Firestore's write batch. */
public class WriteBatch {
    WriteBatch() {
    }
}
