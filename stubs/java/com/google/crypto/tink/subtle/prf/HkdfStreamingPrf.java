// Stand-in for Tink's HkdfStreamingPrf (R8 names); plain, never run by the game.
package com.google.crypto.tink.subtle.prf;

import com.google.crypto.tink.prf.HkdfPrfKey;

public class HkdfStreamingPrf {
    public static HkdfStreamingPrf c(HkdfPrfKey key) {
        return null;
    }
}
