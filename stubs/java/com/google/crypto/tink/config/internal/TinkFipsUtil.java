// Stand-in for Tink's TinkFipsUtil (R8 names): only the FIPS compatibility enum; plain, never run by the game.
package com.google.crypto.tink.config.internal;

public final class TinkFipsUtil {

    public enum AlgorithmFipsCompatibility {
        ALGORITHM_NOT_FIPS;

        /** Whether the algorithm may be used in the current FIPS mode. */
        public boolean a() {
            return true;
        }
    }
}
