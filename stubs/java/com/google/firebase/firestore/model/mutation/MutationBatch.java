// Stand-in for Cloud Firestore's MutationBatch (R8 names); plain, never run by the game.
package com.google.firebase.firestore.model.mutation;

public class MutationBatch {
    public Integer a = 0;
}
