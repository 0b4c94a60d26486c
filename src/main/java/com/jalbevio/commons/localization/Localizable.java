package com.jalbevio.commons.localization;

/**
 * Something that shows text and must update it when the language changes.
 */
public interface Localizable {
    /**
     * Called after the texts are reloaded, so CL.loc already gives the new ones.
     */
    void onLanguageChanged(Language language);
}
