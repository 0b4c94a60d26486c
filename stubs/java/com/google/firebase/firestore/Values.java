package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Part of the Cloud Firestore stand-in: turns written objects into stored maps. */
final class Values {
    static final Gson GSON = new Gson();

    private Values() {
    }

    static Map<String, Object> toMap(Object data) {
        if (data instanceof Map) {
            return new LinkedHashMap<>((Map<String, Object>) data);
        }
        // Gson reads every number back as a Double; real Firestore returns whole numbers as Long.
        return GSON.fromJson(GSON.toJsonTree(data), new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
    }

    static Map<String, Object> copy(Map<String, Object> data) {
        return GSON.fromJson(GSON.toJsonTree(data), new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
    }

    /** Writes each field into target (a fresh map when null), applying FieldValue sentinels. */
    static Map<String, Object> write(Map<String, Object> target, Map<String, Object> fields) {
        if (target == null) {
            target = new LinkedHashMap<>();
        }
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            String[] parts = entry.getKey().split("\\.");
            Map<String, Object> parent = target;
            for (int i = 0; i < parts.length - 1; i++) {
                Object child = parent.get(parts[i]);
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    parent.put(parts[i], child);
                }
                parent = (Map<String, Object>) child;
            }
            String key = parts[parts.length - 1];
            Object value = entry.getValue();
            if (value instanceof FieldValue) {
                ((FieldValue) value).applyTo(parent, key);
            } else {
                parent.put(key, plain(value));
            }
        }
        return target;
    }

    private static Object plain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value;
        }
        Object tree = GSON.fromJson(GSON.toJsonTree(value), Object.class);
        return tree instanceof List ? new ArrayList<>((List<?>) tree) : tree;
    }
}
