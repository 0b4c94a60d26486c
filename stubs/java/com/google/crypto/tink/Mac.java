// Stand-in for Tink's Mac; plain, never run by the game.
package com.google.crypto.tink;

public interface Mac {
}
