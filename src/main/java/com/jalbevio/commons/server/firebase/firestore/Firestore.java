/*
 * Hands out the default FirestoreDatabase only once the privacy manager reports consent; the first
 * call creates it through the RoboVM platform factory and caches it in a shared map under the name
 * it was created with.
 */
package com.jalbevio.commons.server.firebase.firestore;

import com.jalbevio.commons.privacy.PrivacyManager;
import com.google.gson.Gson;

import java.util.HashMap;

import org.robovm.pods.Platform;

public final class Firestore {

    public static final HashMap<String, FirestoreDatabase> databases = new HashMap<String, FirestoreDatabase>();

    static {
        new Gson();
    }

    public static FirestoreDatabase getDefaultDatabase() {
        if (!PrivacyManager.getInstance().hasConsent()) {
            // Callers must expect null here.
            return null;
        }
        FirestoreDatabase database = databases.get("default");
        if (database == null) {
            database = (FirestoreDatabase) Platform.getPlatform().createInstance(null, FirestoreDatabase.class, new Object[]{"default"});
            databases.put("default", database);
        }
        return database;
    }
}
