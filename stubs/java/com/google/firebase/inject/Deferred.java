// Stand-in for Firebase components' com.google.firebase.inject.Deferred (Google Maven only): only its nested handler interface; plain, never run by the game.
package com.google.firebase.inject;

public interface Deferred {

    interface DeferredHandler {
        void handle(Provider provider);
    }
}
