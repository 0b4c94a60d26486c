// Stand-in for Remote Config's FirebaseRemoteConfigInterop (R8 names); plain, never run by the game.
package com.google.firebase.remoteconfig.interop;

public interface FirebaseRemoteConfigInterop {
    void a(Object subscriber);
}
