package com.jalbevio.commons.server.firebase.database;

import java.util.HashMap;
import java.util.Map;

/**
 * Firebase realtime database, one per name, cached like FirebaseCloudFunctions.instances; the
 * launcher clears the cache on a restart.
 */
public final class FirebaseDatabase {
    /**
     * One database per name.
     */
    public static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    private FirebaseDatabase() {
    }
}
