// Stand-in for Cloud Firestore's DocumentKey; plain, never run by the game.
package com.google.firebase.firestore.model;

public class DocumentKey implements Comparable<DocumentKey> {
    @Override
    public int compareTo(DocumentKey other) {
        return 0;
    }
}
