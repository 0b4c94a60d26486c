package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/** Stand-in for Cloud Firestore's document reference (see FirebaseFirestore). */
public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    /**
     * Completes at once from memory; real Firestore reads asynchronously.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(path, firestore.documents.get(path)));
    }

    /** Replaces the whole document with the object's fields. */
    public Task<Void> set(Object data) {
        firestore.documents.put(path, Values.write(null, Values.toMap(data)));
        return Tasks.forResult(null);
    }

    /**
     * Changes only the given fields ("a.b" reaches into nested maps); fails when the document
     * does not exist, as Firestore does.
     */
    public Task<Void> update(Map<String, Object> data) {
        Map<String, Object> current = firestore.documents.get(path);
        if (current == null) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path));
        }
        Values.write(current, data);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.documents.remove(path);
        return Tasks.forResult(null);
    }
}
