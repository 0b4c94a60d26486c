/*
 * One change in query results, typed by the nested enum as added, modified or removed.
 */
package com.jalbevio.commons.server.firebase.firestore;

public final class FirestoreDocumentChange {

    public enum Type {
        ADDED,
        MODIFIED,
        REMOVED
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof FirestoreDocumentChange) {
            throw null;
        }
        // Null or any other class compares unequal.
        return false;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
