package com.elvenex.picwords2.events;

import org.robovm.pods.analytics.EventData;
import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.status.PlayerStatus;

import org.robovm.pods.analytics.EventParameterName;
import org.robovm.pods.mobile.SocialNetwork;

/**
 * Share app event
 *
 */
class ShareEvent extends EventData {
    /**
     * The network with which the user shared the app.
     */
    @EventParameterName("shareMethod")
    public final SocialNetwork network;

    /**
     * The actual user level.
     */
    public final String level;

    /**
     * The actual user language.
     */
    public final Language language;

    /**
     * The number of credits the user currently has.
     */
    public final int remainingCredits;

    /**
     * Built only after a share finished with Done. The remaining credits are read at that point,
     * after any share reward has been earned.
     */
    public ShareEvent(SocialNetwork network) {

        this.network = network;
        this.level = Events.getLevelNameForEvents();
        this.language = Events.getLanguageForEvents();
        this.remainingCredits = PlayerStatus.getInstance().getAvailableCredits();
    }
}
