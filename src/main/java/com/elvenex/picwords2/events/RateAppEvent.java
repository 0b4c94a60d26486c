package com.elvenex.picwords2.events;

import com.jalbevio.commons.localization.Language;

import org.robovm.pods.analytics.EventParameterName;

/**
 * Rate app event
 *
 */
class RateAppEvent {
    /**
     * The type of rating user did.
     */
    @EventParameterName("contentType")
    public final String type;

    /**
     * The actual user level.
     */
    public final String level;

    /**
     * The actual user language.
     */
    public final Language language;

    /**
     * True is reported as contentType "game", false as "dialog"; no other values are possible.
     */
    public RateAppEvent(boolean rate) {
        this.type = rate ? "game" : "dialog";
        this.level = Events.getLevelNameForEvents();
        this.language = Events.getLanguageForEvents();
    }
}
