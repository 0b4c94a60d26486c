package com.elvenex.picwords2;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.elvenex.picwords2.scene.dialogs.PrivacyConsentDialog;
import com.elvenex.picwords2.scene.dialogs.SettingsDialog;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.screens.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A device in Germany: consent is asked by the game's own dialog, and the answer stands. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rDE")
public class PrivacyConsentJobTest {

    /**
     * The en-rDE qualifier places the device in Germany, where the game asks for consent itself.
     */
    @Test
    public void answerStandsAcrossUpdatesAndRestartUntilChangedInSettings() throws Exception {
        Player player = new Player();
        PrivacyManager privacy = PrivacyManager.getInstance();
        assertFalse(privacy.hasConsent());
        answer(player, "declineButton");
        assertFalse(privacy.isTrackingAllowed());

        // The restart clears the game's singletons but not the stored answer, so the decline still
        // holds and play asks again.
        player = new Player();                  // a restart: still off, asked again at play
        privacy = PrivacyManager.getInstance();
        assertFalse(privacy.hasConsent());
        // The bonus button stays hidden while consent is not given.
        assertFalse(((Actor) Player.field(player.screen(), "bonusButton")).isVisible());
        answer(player, "acceptButton");
        assertTrue(privacy.isTrackingAllowed());

        player = new Player();
        // After an accept and a restart, the bonus button shows.
        assertTrue(((Actor) Player.field(player.screen(), "bonusButton")).isVisible());
        player.tap(Navigation.getInstance().bar.settingsButton);
        assertTrue(String.valueOf(Player.dialog()), Player.dialog() instanceof SettingsDialog);
        player.tap(Player.field(Player.dialog(), "privacyButton"));
        assertTrue(Player.dialog() instanceof PrivacyConsentDialog);
        player.tap(Player.field(Player.dialog(), "declineButton"));
        // update(0) runs the consent update with no time passed; the answer must outlast it and
        // the frames after it.
        PrivacyManager.getInstance().update(0);
        player.frames(30);
        assertFalse(PrivacyManager.getInstance().hasConsent());
    }

    /** Play asks for consent with the game's dialog; the answer outlasts the consent update's retry. */
    private static void answer(Player player, String button) throws Exception {
        player.play();
        assertTrue(String.valueOf(Player.dialog()), Player.dialog() instanceof PrivacyConsentDialog);
        player.tap(Player.field(Player.dialog(), button));
        // Same retry as in the test: the answer is checked after update(0) and 30 frames.
        PrivacyManager.getInstance().update(0);
        player.frames(30);
    }
}
