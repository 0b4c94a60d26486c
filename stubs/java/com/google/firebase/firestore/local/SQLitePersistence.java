// Stand-in for Cloud Firestore's SQLitePersistence (R8 names); plain, never run by the game.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.FirebaseFirestoreException;

public class SQLitePersistence {
    /** Clears the persisted data (R8 name p). */
    public static void p(Object context, Object databaseId, Object persistenceKey) throws FirebaseFirestoreException {
    }
}
