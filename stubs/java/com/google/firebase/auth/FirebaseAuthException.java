package com.google.firebase.auth;

/** Stand-in for Firebase Auth's exception: carries the error code. */
public class FirebaseAuthException extends RuntimeException {
    private final String errorCode;

    /**
     * Unchecked here; the real exception is checked.
     */
    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
