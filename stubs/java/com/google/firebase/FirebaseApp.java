package com.google.firebase;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsApi;

/**
 * Stand-in for Firebase core's app: one default app that hands out the installations component.
 */
public class FirebaseApp {
    private static FirebaseApp instance;

    public static FirebaseApp getInstance() {
        // Unlike Firebase, which throws before initializeApp, this creates the app.
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    /** Sets up the default app (initializeApp). */
    public static FirebaseApp i(android.content.Context context) {
        return getInstance();
    }

    public <T> T get(Class<T> component) {
        if (component == FirebaseInstallationsApi.class) {
            return component.cast(FirebaseInstallations.getInstance());
        }
        return null;
    }
}
