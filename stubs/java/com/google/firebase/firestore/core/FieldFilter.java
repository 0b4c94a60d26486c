// Stand-in for Cloud Firestore's FieldFilter (R8 names); plain, never run by the game.
package com.google.firebase.firestore.core;

public class FieldFilter {
    public String c = "";
}
