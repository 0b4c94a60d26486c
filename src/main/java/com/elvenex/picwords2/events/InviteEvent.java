package com.elvenex.picwords2.events;

import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.status.PlayerStatus;

import org.robovm.pods.analytics.EventParameterName;
import org.robovm.pods.mobile.SocialNetwork;

/**
 * Public fields are the event parameters; the annotation renames network to inviteMethod.
 */
public class InviteEvent {
    /**
     * The network with which the user invited friends.
     */
    @EventParameterName("inviteMethod")
    public final SocialNetwork network;

    /**
     * The total number of friends the player invited.
     */
    public final int totalInvitedFriends;

    /**
     * The number of newly invited friends.
     */
    public final int newInvitedFriends;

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
     * The two friend counts are stored as given, with no check that newInvitedFriends is at most
     * totalInvitedFriends. Level, language and credits are read at construction time.
     */
    public InviteEvent(SocialNetwork network, int totalInvitedFriends, int newInvitedFriends) {
        this.network = network;
        this.totalInvitedFriends = totalInvitedFriends;
        this.newInvitedFriends = newInvitedFriends;
        this.level = Events.getLevelNameForEvents();
        this.language = Events.getLanguageForEvents();
        this.remainingCredits = PlayerStatus.getInstance().getAvailableCredits();
    }
}
