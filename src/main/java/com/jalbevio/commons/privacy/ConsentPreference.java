package com.jalbevio.commons.privacy;

/**
 * What the user agreed to: personalized ads (full tracking), non-personalized ads only, or nothing.
 */
public enum ConsentPreference {
    /**
     * updateConsent treats a null preference as NONE.
     */
    PERSONALIZED_ADS, NON_PERSONALIZED_ADS, NONE
}
