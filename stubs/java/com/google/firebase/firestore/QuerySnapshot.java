package com.google.firebase.firestore;

import java.util.List;

/** Stand-in for Cloud Firestore's query snapshot: the matching documents. */
public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
