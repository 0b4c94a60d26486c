/*
 * Payload for a rate-the-app action that takes no arguments. The constructor captures the current
 * level as text, the game language and the credit balance from CommonEvents.gameHandler, which
 * must already hold a GameHandler.
 */
package com.jalbevio.commons.events.data;

import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.GameHandler;

import org.robovm.pods.analytics.EventData;

public class RateAppEvent extends EventData {

    public final Language language;
    public final String level;
    public final double remainingCredits;

    public RateAppEvent() {
        this.level = String.valueOf(((GameHandler) CommonEvents.gameHandler).currentLevel());
        this.language = ((GameHandler) CommonEvents.gameHandler).gameLanguage();
        this.remainingCredits = ((GameHandler) CommonEvents.gameHandler).currentCredits();
    }

}
