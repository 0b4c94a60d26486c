// Stand-in for Cloud Firestore's util Function; plain, never run by the game.
package com.google.firebase.firestore.util;

public interface Function<T, R> {
    R apply(T input);
}
