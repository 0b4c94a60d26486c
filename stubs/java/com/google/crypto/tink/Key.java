// Stand-in for Tink's com.google.crypto.tink.Key (the app's copy is R8-renamed, so the real Tink does not fit); plain, never run by the game.
package com.google.crypto.tink;

public abstract class Key {
}
