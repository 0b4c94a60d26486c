// Stand-in for Cloud Firestore's core Query (R8 names); plain, never run by the game.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.Document;

public class Query {
    public boolean c(Document document) {
        return false;
    }
}
