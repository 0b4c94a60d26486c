/*
 * Payload for a share action. It stores the social network passed by the caller, plus level,
 * language and credits snapshotted from CommonEvents.gameHandler at construction.
 */
package com.jalbevio.commons.events.data;

import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.GameHandler;

import org.robovm.pods.analytics.EventData;
import org.robovm.pods.analytics.EventParameterName;
import org.robovm.pods.mobile.SocialNetwork;

public class ShareEvent extends EventData {

    public final Language language;
    public final String level;
    public final double remainingCredits;

    /**
     * Annotated with the parameter name "shareMethod"; a null network is stored as it is.
     */
    @EventParameterName(value = "shareMethod")
    public final SocialNetwork network;

    public ShareEvent(SocialNetwork network) {
        this.network = network;
        this.level = String.valueOf(((GameHandler) CommonEvents.gameHandler).currentLevel());
        this.language = ((GameHandler) CommonEvents.gameHandler).gameLanguage();
        this.remainingCredits = ((GameHandler) CommonEvents.gameHandler).currentCredits();
    }
}
