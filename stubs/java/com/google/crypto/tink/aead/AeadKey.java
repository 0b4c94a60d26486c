// Stand-in for Tink's AeadKey; plain, never run by the game.
package com.google.crypto.tink.aead;

import com.google.crypto.tink.Key;

public abstract class AeadKey extends Key {
}
