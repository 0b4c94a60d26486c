/*
 * Snapshot for a level start: the level number passed in, plus the language and available credits
 * read at construction.
 */
package com.elvenex.picwords2.events;

import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.status.PlayerStatus;

import org.robovm.pods.analytics.EventParameterName;

/**
 * Level start event
 *
 */
class LevelStartEvent {
    /**
     * The level.
     */
    @EventParameterName("levelName")
    public final String level;

    /**
     * The language.
     */
    public final Language language;

    /**
     * The credits.
     */
    public final int credits;

    public LevelStartEvent(int level) {
        // Unlike the other events, the level comes from the argument rather than
        // Events.getLevelNameForEvents, so 12 becomes "12".
        this.level = String.valueOf(level);
        this.language = Events.getLanguageForEvents();
        this.credits = PlayerStatus.getInstance().getAvailableCredits();
    }
}
