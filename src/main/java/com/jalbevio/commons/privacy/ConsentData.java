package com.jalbevio.commons.privacy;

import com.jalbevio.commons.storage.Storage;

/**
 * The stored consent state, read back on the next start.
 */
public class ConsentData extends Storage<ConsentData> {

    /**
     * Defaults for a first start: status unknown and no processing.
     */
    public ConsentStatus status = ConsentStatus.UNKNOWN;
    public ConsentPreference preference = ConsentPreference.NONE;
    public DataProcessing processing = DataProcessing.DISABLED;

    ConsentData() {
    }
}
