// Stand-in for Tink's com.google.crypto.tink.internal.Serialization; plain, never run by the game.
package com.google.crypto.tink.internal;

public interface Serialization {
}
