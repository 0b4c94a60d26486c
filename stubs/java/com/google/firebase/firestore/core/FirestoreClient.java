// Stand-in for Cloud Firestore's FirestoreClient (R8 names); plain, never run by the game.
package com.google.firebase.firestore.core;

import java.util.HashSet;
import java.util.Set;

public class FirestoreClient {
    public SyncEngine h;
    public EventManager i;

    public static class EventManager {
        public final Set c = new HashSet();
    }
}
