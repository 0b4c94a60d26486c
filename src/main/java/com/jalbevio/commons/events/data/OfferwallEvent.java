/*
 * Payload for an offerwall reward. It stores the ad network and reward amount from the caller,
 * plus the level as text, the game language and the credit balance read from
 * CommonEvents.gameHandler.
 */
package com.jalbevio.commons.events.data;

import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.GameHandler;

import org.robovm.pods.ads.AdsNetwork;
import org.robovm.pods.analytics.EventData;

public class OfferwallEvent extends EventData {

    public final Language language;
    public final String level;
    public final AdsNetwork network;
    public final double reward, remainingCredits;

    public OfferwallEvent(AdsNetwork network, double reward) {
        this.network = network;
        this.reward = reward;
        this.level = String.valueOf(((GameHandler) CommonEvents.gameHandler).currentLevel());
        this.language = ((GameHandler) CommonEvents.gameHandler).gameLanguage();
        // Read at construction, so whether this balance includes the reward depends on when the
        // caller builds the event.
        this.remainingCredits = ((GameHandler) CommonEvents.gameHandler).currentCredits();
    }

}
