package com.google.firebase.firestore;

/** Stand-in for Cloud Firestore's exception. */
public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }

    /**
     * Drops code, which the real exception keeps for getCode.
     */
    public FirebaseFirestoreException(String message, Code code) {
        super(message);
    }

    public enum Code {
        OK,
        CANCELLED,
        UNKNOWN,
        UNAVAILABLE
    }

    public FirebaseFirestoreException(String message, Code code, Throwable cause) {
        super(message, cause);
    }
}
