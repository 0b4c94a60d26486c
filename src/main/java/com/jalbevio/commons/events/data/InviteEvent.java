/*
 * Payload for a friend invite. It stores the social network and the total and newly invited friend
 * counts given by the caller, and reads level, language and credits from CommonEvents.gameHandler
 * at construction.
 */
package com.jalbevio.commons.events.data;

import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.localization.Language;
import com.elvenex.picwords2.GameHandler;

import org.robovm.pods.analytics.EventData;
import org.robovm.pods.analytics.EventParameterName;
import org.robovm.pods.mobile.SocialNetwork;

public class InviteEvent extends EventData {

    public final Language language;
    public final String level;
    public final double remainingCredits;

    /**
     * The network field is annotated with the parameter name "inviteMethod" instead of its field
     * name.
     */
    @EventParameterName(value = "inviteMethod")
    public final SocialNetwork network;
    /**
     * Both counts are stored as passed; nothing checks newInvitedFriends against
     * totalInvitedFriends.
     */
    public final int totalInvitedFriends, newInvitedFriends;

    public InviteEvent(SocialNetwork network, int totalInvitedFriends, int newInvitedFriends) {
        this.network = network;
        this.totalInvitedFriends = totalInvitedFriends;
        this.newInvitedFriends = newInvitedFriends;
        this.level = String.valueOf(((GameHandler) CommonEvents.gameHandler).currentLevel());
        this.language = ((GameHandler) CommonEvents.gameHandler).gameLanguage();
        this.remainingCredits = ((GameHandler) CommonEvents.gameHandler).currentCredits();
    }

}
