package com.jalbevio.commons.privacy;

/**
 * The user's consent state, in the order of the UMP SDK's status codes (unnamed.ConsentUpdateCallback
 * switches on the ordinal).
 */
public enum ConsentStatus {
    /**
     * Don't reorder; UNKNOWN also covers SDK codes the Android side doesn't map.
     */
    UNKNOWN, NOT_REQUIRED, REQUIRED, OBTAINED
}
