// Stand-in for Cloud Firestore's Mutation (R8 names); plain, never run by the game.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;

public class Mutation {
    public DocumentKey a;
}
