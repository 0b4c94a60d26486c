package com.google.firebase.auth;

/** Stand-in for Firebase Auth's FirebaseAuthRecentLoginRequiredException. */
public class FirebaseAuthRecentLoginRequiredException extends FirebaseAuthException {
    public FirebaseAuthRecentLoginRequiredException(String errorCode, String message) {
        super(errorCode, message);
    }
}
