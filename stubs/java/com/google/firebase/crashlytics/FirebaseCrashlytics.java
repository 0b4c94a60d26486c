/*
 * Stand-in for Firebase Crashlytics: accepts log lines and keeps them nowhere (no network).
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Discards lines; real Crashlytics attaches them to crash reports.
     */
    public void log(String message) {
    }

    public void setUserId(String id) {
    }
}
