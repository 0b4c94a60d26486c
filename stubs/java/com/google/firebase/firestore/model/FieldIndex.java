// Stand-in for Cloud Firestore's FieldIndex (R8 names); plain, never run by the game.
package com.google.firebase.firestore.model;

public class FieldIndex {
    public IndexState f() {
        return new IndexState();
    }

    public String c() {
        return "";
    }

    public static class IndexState {
        public Long d() {
            return 0L;
        }
    }

    public static class IndexOffset implements Comparable<IndexOffset> {
        public static IndexOffset d(MutableDocument document) {
            return new IndexOffset();
        }

        @Override
        public int compareTo(IndexOffset other) {
            return 0;
        }
    }
}
