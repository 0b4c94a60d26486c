// Stand-in for Tink's ConscryptUtil (R8 names); plain, never run by the game.
package com.google.crypto.tink.internal;

import java.security.Provider;

public final class ConscryptUtil {
    /** The Conscrypt provider, or null when there is none. */
    public static Provider a() {
        return null;
    }
}
