package com.elvenex.picwords2.events;

import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.status.PlayerStatus;

import org.robovm.pods.analytics.EventParameterName;
import org.robovm.pods.mobile.SocialNetwork;

public class SignUpEvent {
    /**
     * The network with which the user signed up.
     */
    @EventParameterName("signUpMethod")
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
     * The annotation reports network as signUpMethod. Level, language and credits are read when
     * the event is built.
     */
    public SignUpEvent(SocialNetwork network) {

        this.network = network;
        this.level = Events.getLevelNameForEvents();
        this.language = Events.getLanguageForEvents();
        this.remainingCredits = PlayerStatus.getInstance().getAvailableCredits();
    }
}
