// Stand-in for Tink's HkdfPrfKeyManager (R8 names); plain, never run by the game.
package com.google.crypto.tink.prf;

import com.google.crypto.tink.internal.PrimitiveConstructor;

public class HkdfPrfKeyManager {
    public static PrimitiveConstructor a;

    public static void a(Object parameters) {
    }
}
