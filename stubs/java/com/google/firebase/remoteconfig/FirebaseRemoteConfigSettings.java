package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's settings (nothing to set here). */
public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
