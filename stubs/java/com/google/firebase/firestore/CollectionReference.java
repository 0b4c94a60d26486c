package com.google.firebase.firestore;

/** Stand-in for Cloud Firestore's collection reference (see FirebaseFirestore). */
public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, false);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }
}
