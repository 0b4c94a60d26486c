package com.jalbevio.commons.server.firebase.firestore;

/**
 * Base contract for queries over documents.
 */
public interface FirestoreQuery {

    /**
     * Sort order for a query.
     */
    enum Direction {
        ASCENDING,
        DESCENDING,
    }
}
