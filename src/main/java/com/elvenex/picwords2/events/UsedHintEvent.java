package com.elvenex.picwords2.events;

import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.account.AccountData;
import com.elvenex.picwords2.screens.game.HelpType;
import com.elvenex.picwords2.status.PlayerStatus;

import org.robovm.pods.analytics.EventData;

public class UsedHintEvent extends EventData {
    /**
     * The key of the hint type used.
     */
    public final String help;

    /**
     * The actual user level.
     */
    public final String level;

    /**
     * The actual user language.
     */
    public final Language language;

    /**
     * The total number of used hints
     */
    public final int totalUsedHints;

    /**
     * The number of credits the user currently has.
     */
    public final int credits;


    /**
     * help must be non-null because getKey is called on it. The used-hint total comes from
     * AccountData, so whether it counts this hint depends on when the caller builds the event.
     */
    public UsedHintEvent(HelpType help) {

        this.help = help.getKey();
        this.level = Events.getLevelNameForEvents();
        this.language = Events.getLanguageForEvents();

        this.totalUsedHints = AccountData.getInstance().getUsedHints();
        this.credits = PlayerStatus.getInstance().getAvailableCredits();
    }
}
