/*
 * Snapshot of a collected bonus: the reward passed in, plus the level, language and credits read
 * at construction.
 */
package com.elvenex.picwords2.events;

import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.status.PlayerStatus;

/**
 * Event for collecting the bonus
 *
 */
class BonusCollectEvent {
    public final int reward;
    public final String level;
    public final Language language;
    public final int remainingCredits;

    public BonusCollectEvent(int reward) {
        this.reward = reward;
        this.level = Events.getLevelNameForEvents();
        this.language = Events.getLanguageForEvents();
        // The balance is read here, so whether the reward was already granted when this object is
        // created decides what gets recorded.
        this.remainingCredits = PlayerStatus.getInstance().getAvailableCredits();
    }
}
