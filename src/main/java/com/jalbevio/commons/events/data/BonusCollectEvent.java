/*
 * Event payload for collecting a bonus. The constructor stores the reward and snapshots the
 * current level as a string, the game language and the credits from CommonEvents.gameHandler. That
 * field must already hold a GameHandler, or construction throws.
 */
package com.jalbevio.commons.events.data;

import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.GameHandler;

import org.robovm.pods.analytics.EventData;

public class BonusCollectEvent extends EventData {

    public final Language language;
    public final String level;
    public final double reward, remainingCredits;

    public BonusCollectEvent(double reward) {
        this.reward = reward;
        this.level = String.valueOf(((GameHandler) CommonEvents.gameHandler).currentLevel());
        this.language = ((GameHandler) CommonEvents.gameHandler).gameLanguage();
        this.remainingCredits = ((GameHandler) CommonEvents.gameHandler).currentCredits();
    }

}
