// Stand-in for a Cloud Firestore LocalStore lambda (R8 name); plain, never run by the game.
package com.google.firebase.firestore.local;

public class h {
    public h(LocalStore localStore, Object target, int kind) {
    }
}
