/*
 * Holds the two-value Changes enum, EXCLUDE or INCLUDE, for metadata changes.
 */
package com.jalbevio.commons.server.firebase.firestore;

public final class FirestoreMetadata {
    public enum Changes {
        EXCLUDE,
        INCLUDE
    }


}
