package com.google.firebase.auth;

/** Stand-in for Firebase Auth's FirebaseAuthUserCollisionException. */
public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String message) {
        super(errorCode, message);
    }
}
