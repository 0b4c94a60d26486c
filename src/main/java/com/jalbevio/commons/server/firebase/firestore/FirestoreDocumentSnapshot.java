package com.jalbevio.commons.server.firebase.firestore;

import java.util.Map;

/**
 * Read view of one document at one point in time.
 */
public interface FirestoreDocumentSnapshot {
    boolean exists();
    Object toObject(Class type);
    Map getData();

    /** The value of one field, read into the given type; null when the field is missing. */
    <T> T get(String field, Class<T> type);
}
