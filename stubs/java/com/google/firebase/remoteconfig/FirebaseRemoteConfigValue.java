package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's value. */
public interface FirebaseRemoteConfigValue {
    String asString();
}
