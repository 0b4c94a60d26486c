// Stand-in for Cloud Firestore's SQLiteComponentProvider; plain, never run by the game.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.FirebaseFirestoreSettings;

public class SQLiteComponentProvider {
    public SQLiteComponentProvider(FirebaseFirestoreSettings settings) {
    }
}
