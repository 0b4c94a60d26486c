package com.jalbevio.commons.server.firebase.firestore;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.gson.Gson;

import java.util.Map;

/**
 * Snapshot of one document of the Android platform; fields are read back into the asked type
 * through Gson.
 */
final class AndroidFirestoreDocumentSnapshot implements FirestoreDocumentSnapshot {
    private static final Gson GSON = new Gson();

    public final AndroidFirestoreDocument document;
    public final DocumentSnapshot snapshot;

    public AndroidFirestoreDocumentSnapshot(AndroidFirestoreDocument document, DocumentSnapshot snapshot) {
        this.document = document;
        this.snapshot = snapshot;
    }

    @Override
    public boolean exists() {
        return snapshot.exists();
    }

    @Override
    public Object toObject(Class type) {
        // This uses Firestore's own mapping, unlike get below, which goes through Gson.
        return snapshot.toObject(type);
    }

    @Override
    public Map getData() {
        return snapshot.getData();
    }

    @Override
    public <T> T get(String field, Class<T> type) {
        Object value = snapshot.get(field);
        // A missing or null field gives null; any other value is turned into JSON and read back,
        // so a stored map fills a class with the same field names.
        return value == null ? null : GSON.fromJson(GSON.toJsonTree(value), type);
    }
}
