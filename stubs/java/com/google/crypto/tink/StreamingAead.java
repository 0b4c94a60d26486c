// Stand-in for Tink's StreamingAead primitive, named by CompatDispatcher; plain, never run by the game.
package com.google.crypto.tink;

public interface StreamingAead {
}
