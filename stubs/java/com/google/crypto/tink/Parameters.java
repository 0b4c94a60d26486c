// Stand-in for Tink's com.google.crypto.tink.Parameters; plain, never run by the game.
package com.google.crypto.tink;

public abstract class Parameters {
}
