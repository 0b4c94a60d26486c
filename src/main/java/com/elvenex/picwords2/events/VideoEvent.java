/*
 * Snapshot of a video completion: the reward passed in, plus the level name, language and credits
 * read at construction.
 */
package com.elvenex.picwords2.events;

import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.status.PlayerStatus;

/**
 * Event for video completion
 *
 */
class VideoEvent {
    /**
     * Stored as a double, so a reward like 0.5 is kept without rounding.
     */
    public final double reward;
    public final String level;
    public final Language language;
    public final int remainingCredits;

    public VideoEvent(double reward) {
        this.reward = reward;
        this.level = Events.getLevelNameForEvents();
        this.language = Events.getLanguageForEvents();
        this.remainingCredits = PlayerStatus.getInstance().getAvailableCredits();
    }
}
