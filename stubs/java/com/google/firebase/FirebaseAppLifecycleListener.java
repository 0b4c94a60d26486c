// Stand-in for Firebase's FirebaseAppLifecycleListener; plain, never run by the game.
package com.google.firebase;

public interface FirebaseAppLifecycleListener {
}
