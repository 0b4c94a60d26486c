// Stand-in for Cloud Firestore's auth User (R8 names); plain, never run by the game.
package com.google.firebase.firestore.auth;

public class User {
    public String a;
}
