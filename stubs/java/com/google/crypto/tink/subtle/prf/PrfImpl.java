// Stand-in for Tink's PrfImpl; plain, never run by the game.
package com.google.crypto.tink.subtle.prf;

public class PrfImpl {
    public PrfImpl(HkdfStreamingPrf prf) {
    }
}
