// Stand-in for Tink's MlDsaPublicKey, named by CompatDispatcher; plain, never run by the game.
package com.google.crypto.tink.signature;

import com.google.crypto.tink.Key;

public class MlDsaPublicKey extends Key {
}
