// Stand-in for Cloud Firestore's RealtimePipeline (R8 names); plain, never run by the game.
package com.google.firebase.firestore;

import java.util.List;

public class RealtimePipeline {
    public List b(List documents) {
        return documents;
    }
}
