// Stand-in for Facebook's CallbackManager; plain, never run by the game.
package com.facebook;

public interface CallbackManager {
    class ActivityResultParameters {
    }
}
