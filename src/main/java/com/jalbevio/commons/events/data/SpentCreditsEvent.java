/*
 * Payload for spending credits. It stores the amount spent and snapshots level, language and
 * balance from CommonEvents.gameHandler.
 */
package com.jalbevio.commons.events.data;

import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.GameHandler;

import org.robovm.pods.analytics.EventData;
import org.robovm.pods.analytics.EventParameterName;

public class SpentCreditsEvent extends EventData {

    public final Language language;
    public final String level;
    public final double remainingCredits;

    /**
     * Holds the amount passed to the constructor, despite the parameter name "totalCredits"; for
     * example, SpentCreditsEvent(30) stores 30.0.
     */
    @EventParameterName(value = "totalCredits")
    public final double totalCredits;

    public SpentCreditsEvent(double spentCredits) {
        this.totalCredits = spentCredits;
        this.level = String.valueOf(((GameHandler) CommonEvents.gameHandler).currentLevel());
        this.language = ((GameHandler) CommonEvents.gameHandler).gameLanguage();
        // Read at construction, so the balance reflects the spend only if the caller deducted it
        // first.
        this.remainingCredits = ((GameHandler) CommonEvents.gameHandler).currentCredits();
    }

}
