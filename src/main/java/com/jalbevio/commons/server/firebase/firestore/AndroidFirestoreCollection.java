package com.jalbevio.commons.server.firebase.firestore;

import com.google.firebase.firestore.CollectionReference;

/**
 * Collection of the Android platform: hands out its documents.
 */
final class AndroidFirestoreCollection extends AndroidFirestoreQuery implements FirestoreCollection {
    public final CollectionReference reference;

    public AndroidFirestoreCollection(AndroidFirestoreDatabase database, CollectionReference reference) {
        super(database);
        this.reference = reference;
    }

    @Override
    public FirestoreDocument document(String documentPath) {
        // Each call wraps a new SDK document reference, sharing this collection's database.
        return new AndroidFirestoreDocument(database, reference.document(documentPath));
    }
}
