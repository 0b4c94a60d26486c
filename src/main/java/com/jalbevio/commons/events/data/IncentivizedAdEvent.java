/*
 * Payload that takes no arguments. Its constructor snapshots the current level as text (level 7
 * becomes "7"), the game language and the credit balance from CommonEvents.gameHandler at
 * construction.
 */
package com.jalbevio.commons.events.data;

import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.GameHandler;

import org.robovm.pods.analytics.EventData;

public class IncentivizedAdEvent extends EventData {

    public final Language language;
    public final String level;
    public final double remainingCredits;

    public IncentivizedAdEvent() {
        this.level = String.valueOf(((GameHandler) CommonEvents.gameHandler).currentLevel());
        this.language = ((GameHandler) CommonEvents.gameHandler).gameLanguage();
        this.remainingCredits = ((GameHandler) CommonEvents.gameHandler).currentCredits();
    }

}
