// Stand-in for Tink's HkdfPrfKey; plain, never run by the game.
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;

public class HkdfPrfKey extends Key {
    public Object a;
}
