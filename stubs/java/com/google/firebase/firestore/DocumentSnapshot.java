package com.google.firebase.firestore;

import java.util.Map;

/** Stand-in for Cloud Firestore's document snapshot: the document's data when it was read. */
public class DocumentSnapshot {
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data == null ? null : Values.copy(data);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /** The field's value ("a.b" reaches into nested maps), or null. */
    public Object get(String field) {
        return data == null ? null : valueAt(data, field);
    }

    public <T> T toObject(Class<T> valueType) {
        // Maps through Gson, so Firestore annotations such as PropertyName are ignored.
        return data == null ? null : Values.GSON.fromJson(Values.GSON.toJsonTree(data), valueType);
    }

    static Object valueAt(Map<String, Object> data, String field) {
        Object value = data;
        for (String part : field.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(part);
        }
        return value;
    }
}
