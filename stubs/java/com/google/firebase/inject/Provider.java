// Stand-in for Firebase components' com.google.firebase.inject.Provider (Google Maven only); plain, never run by the game.
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
