// Stand-in for Tink's AeadParameters; plain, never run by the game.
package com.google.crypto.tink.aead;

import com.google.crypto.tink.Parameters;

public abstract class AeadParameters extends Parameters {
}
