// Stand-in for Cloud Firestore's LocalDocumentsResult (R8 names); plain, never run by the game.
package com.google.firebase.firestore.local;

public class LocalDocumentsResult {
    public int a;
    public Object b;
}
