/*
 * Payload for starting a level. Unlike the other payloads, it takes the level from the constructor
 * argument rather than the game handler, so LevelStartEvent(12) records "12" under the parameter
 * name "levelName". Language and credits still come from CommonEvents.gameHandler.
 */
package com.jalbevio.commons.events.data;

import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.GameHandler;

import org.robovm.pods.analytics.EventData;
import org.robovm.pods.analytics.EventParameterName;

public class LevelStartEvent extends EventData {

    public final Language language;
    @EventParameterName(value = "levelName")
    public final String level;
    public final double remainingCredits;

    public LevelStartEvent(int currentLevel) {
        this.level = String.valueOf(currentLevel);
        this.language = ((GameHandler) CommonEvents.gameHandler).gameLanguage();
        this.remainingCredits = ((GameHandler) CommonEvents.gameHandler).currentCredits();
    }
}
