/*
 * Snapshot for a fan page like, holding the level name, language and available credits, all read
 * when the parameterless constructor runs.
 */
package com.elvenex.picwords2.events;

import org.robovm.pods.analytics.EventData;
import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.status.PlayerStatus;

/**
 * Like fanpage event
 *
 */
class LikeFacebookFanpageEvent extends EventData {
    public final String level;
    public final Language language;
    public final int remainingCredits;

    public LikeFacebookFanpageEvent() {
        this.level = Events.getLevelNameForEvents();
        this.language = Events.getLanguageForEvents();
        // The credits reflect the balance at construction time; later changes are not seen by this
        // object.
        this.remainingCredits = PlayerStatus.getInstance().getAvailableCredits();
    }
}
