// Stand-in for Tink's Aead; plain, never run by the game.
package com.google.crypto.tink;

public interface Aead {
}
