/*
 * Captures the level name and language from Events at construction; no credits or other values are
 * recorded.
 */
package com.elvenex.picwords2.events;

import com.jalbevio.commons.localization.Language;

/**
 * Interstitial view event
 *
 */
class InterstitialEvent {
    public final String level;
    public final Language language;

    public InterstitialEvent() {
        this.level = Events.getLevelNameForEvents();
        this.language = Events.getLanguageForEvents();
    }
}
