/*
 * Payload for using a hint. It stores the caller's hint type string unchanged, plus the level as
 * text, the language and the credit balance read from CommonEvents.gameHandler at construction.
 */
package com.jalbevio.commons.events.data;

import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.GameHandler;

import org.robovm.pods.analytics.EventData;

public class UsedHintEvent extends EventData {

    public final Language language;
    public final String type;
    public final String level;
    public final double remainingCredits;

    public UsedHintEvent(String type) {
        this.type = type;
        this.level = String.valueOf(((GameHandler) CommonEvents.gameHandler).currentLevel());
        this.language = ((GameHandler) CommonEvents.gameHandler).gameLanguage();
        this.remainingCredits = ((GameHandler) CommonEvents.gameHandler).currentCredits();
    }

}
