package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Stand-in for Cloud Firestore's field value sentinels, applied by the in-memory store. */
public abstract class FieldValue {
    abstract void applyTo(Map<String, Object> parent, String key);

    public static FieldValue delete() {
        return new FieldValue() {
            @Override
            void applyTo(Map<String, Object> parent, String key) {
                parent.remove(key);
            }
        };
    }

    /** The local clock stands in for the server's, in milliseconds. */
    public static FieldValue serverTimestamp() {
        return new FieldValue() {
            @Override
            void applyTo(Map<String, Object> parent, String key) {
                // Stores local milliseconds as a double; real Firestore stores a server Timestamp.
                parent.put(key, (double) System.currentTimeMillis());
            }
        };
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue() {
            @Override
            void applyTo(Map<String, Object> parent, String key) {
                List<Object> list = list(parent.get(key));
                for (Object element : elements) {
                    if (!list.contains(element)) {
                        list.add(element);
                    }
                }
                parent.put(key, list);
            }
        };
    }

    public static FieldValue arrayRemove(Object... elements) {
        return new FieldValue() {
            @Override
            void applyTo(Map<String, Object> parent, String key) {
                List<Object> list = list(parent.get(key));
                list.removeAll(Arrays.asList(elements));
                parent.put(key, list);
            }
        };
    }

    public static FieldValue increment(long l) {
        // Turns integer increments into doubles; real Firestore keeps integer fields integral.
        return increment((double) l);
    }

    public static FieldValue increment(double d) {
        return new FieldValue() {
            @Override
            void applyTo(Map<String, Object> parent, String key) {
                Object old = parent.get(key);
                parent.put(key, (old instanceof Number ? ((Number) old).doubleValue() : 0) + d);
            }
        };
    }

    private static List<Object> list(Object value) {
        return value instanceof List ? new ArrayList<>((List<?>) value) : new ArrayList<>();
    }
}
