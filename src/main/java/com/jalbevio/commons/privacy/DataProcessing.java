package com.jalbevio.commons.privacy;

/**
 * How the app may process the user's data; listeners switch on the ordinal: 0 enabled, 1 disabled
 * (logins are revoked), 2 deleted (logins are revoked and the user's data is deleted).
 */
public enum DataProcessing {
    /**
     * Keep this order; DELETED follows only a state other than DISABLED.
     */
    ENABLED, DISABLED, DELETED
}
