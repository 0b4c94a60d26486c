// Stand-in for Cloud Firestore's FirebaseFirestoreSettings; plain, never run by the game.
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {
}
