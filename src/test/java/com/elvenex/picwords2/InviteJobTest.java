package com.elvenex.picwords2;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.scene.dialogs.NeedMoreCoinsDialog;
import com.elvenex.picwords2.screens.game.GameManager;
import com.elvenex.picwords2.screens.game.HelpType;
import com.elvenex.picwords2.status.PlayerStatus;
import com.facebook.login.LoginManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalbevio.commons.facebook.FacebookManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Inviting Facebook friends to earn coins, from "need more coins": the request goes to the local user's friend, who
 * earns the operator's invite reward.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteJobTest {

    @Test
    public void anInviteToAFriendPaysTheInviteRewardOnce() throws Exception {
        // Gives the local user one friend to receive the invite request.
        System.setProperty(LoginManager.FRIENDS_PROPERTY, "20000000000002");
        File remote = File.createTempFile("remote", ".properties");
        // The reward of 7 is what the sum below expects.
        Files.writeString(remote.toPath(), "inviteReward=7\n");
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, remote.getPath());
        try {
            Player player = new Player();
            player.play();
            // Ten credits are too few for removing wrong letters, so need-more-coins opens.
            PlayerStatus.getInstance().setCredits(10);
            player.tap(GameManager.getInstance().getLetterBox().buttonsGroup.getChildren().first());
            Actor[] hints = Player.field(Player.dialog(), "buttons");
            player.tap(hints[HelpType.REMOVE_WRONG_LETTERS.ordinal()]);
            assertTrue(Player.dialog() instanceof NeedMoreCoinsDialog);
            NeedMoreCoinsDialog.UnlockSection section = Player.field(Player.dialog(), "section");
            player.tap(section.buttons.get(1));             // invite friends: a first Facebook connect, then the request
            player.frames(30);
            // The 10 set above, plus the first connect's reward, plus 7 for the one invite.
            assertEquals(10 + Earnable.FacebookConnect.getCredits() + 7, PlayerStatus.getInstance().getAvailableCredits());
        } finally {
            System.clearProperty(LoginManager.FRIENDS_PROPERTY);
            System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
            remote.delete();
            // the SDK stand-in keeps its session in static state
            FacebookManager.getInstance().logout();
        }
    }
}
