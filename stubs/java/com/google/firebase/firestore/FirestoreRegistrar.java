// Stand-in for Cloud Firestore's FirestoreRegistrar (R8 names); plain, never run by the game.
package com.google.firebase.firestore;

import com.google.firebase.components.ComponentContainer;

public class FirestoreRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
