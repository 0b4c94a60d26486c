/*
 * Snapshot of an offerwall completion: the ad network and reward passed in, plus the level name,
 * language and credits read at construction.
 */
package com.elvenex.picwords2.events;

import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.status.PlayerStatus;

import org.robovm.pods.ads.AdsNetwork;

/**
 * Event for offerwall completion
 *
 */
class OfferwallEvent {
    public final AdsNetwork network;
    /**
     * A double, so fractional rewards such as 2.5 are kept as given.
     */
    public final double reward;
    public final String level;
    public final Language language;
    public final int remainingCredits;

    public OfferwallEvent(AdsNetwork network, double reward) {
        this.network = network;
        this.reward = reward;
        this.level = Events.getLevelNameForEvents();
        this.language = Events.getLanguageForEvents();
        this.remainingCredits = PlayerStatus.getInstance().getAvailableCredits();
    }
}
