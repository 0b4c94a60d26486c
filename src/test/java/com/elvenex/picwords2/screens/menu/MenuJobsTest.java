package com.elvenex.picwords2.screens.menu;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.elvenex.picwords2.Player;
import com.elvenex.picwords2.notifications.PushNotifications;
import com.elvenex.picwords2.scene.AppNavigationBar;
import com.elvenex.picwords2.scene.LevelPhotoImage;
import com.elvenex.picwords2.scene.dialogs.LanguageSelectDialog;
import com.elvenex.picwords2.scene.dialogs.SettingsDialog;
import com.elvenex.picwords2.scene.dialogs.ShopDialog;
import com.elvenex.picwords2.screens.bonus.BonusScreen;
import com.elvenex.picwords2.screens.game.GameManager;
import com.elvenex.picwords2.screens.game.GameScreen;
import com.elvenex.picwords2.status.PlayerStatus;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.screens.Navigation;
import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localization;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.scene.dialogs.RateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs reached from the main menu and its navigation bar. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

    @Test
    public void bonusWheelPaysOnceInSixHours() throws Exception {
        Player player = new Player();
        int credits = PlayerStatus.getInstance().getAvailableCredits();
        // Sixty frames let the change to the bonus screen finish.
        player.tap(Player.field(player.screen(), "bonusButton"));
        player.frames(60);
        assertTrue(String.valueOf(player.screen()), player.screen() instanceof BonusScreen);
        assertEquals("Spin the wheel!", Player.text(Player.field(player.screen(), "resultLabel")));
        player.tap(Player.field(player.screen(), "spinButton"));
        // The prize is random, so only a positive win is required, and the label must show that
        // exact amount.
        int won = PlayerStatus.getInstance().getAvailableCredits() - credits;
        assertTrue("won " + won, won > 0);
        assertEquals("You won " + won + " coins!", Player.text(Player.field(player.screen(), "resultLabel")));
        // A second spin within six hours pays nothing.
        player.tap(Player.field(player.screen(), "spinButton"));
        assertEquals(credits + won, PlayerStatus.getInstance().getAvailableCredits());
        player.tap(Player.field(player.screen(), "megaButton"));
        Actor buy = Player.field(Player.dialog(), "purchaseButton");
        assertEquals("Unlock x3", Player.text(buy));
        // The purchase button must be laid out to take a tap.
        assertTrue(Player.laidOut(buy));
    }

    @Test
    public void chapterThenLevelSelectPlaysTheLevel() throws Exception {
        Player player = new Player();
        AppNavigationBar bar = Navigation.getInstance().bar;
        player.tap(bar.chaptersButton);
        ChapterSelectScreen chapters = (ChapterSelectScreen) player.screen();
        player.tap(chapters.getCells().first());
        LevelSelectScreen levels = (LevelSelectScreen) player.screen();
        // At the start level 2 is locked, and a tap on it keeps the level select screen.
        assertEquals(LevelTableCell.State.LOCKED, levels.getCells().get(1).state);
        player.tap(levels.getCells().get(1));
        assertSame(levels, player.screen());
        player.tap(levels.getCells().first());
        player.frames(30);
        assertTrue(player.screen() instanceof GameScreen);
        assertEquals(1, GameManager.getInstance().levelState.level());
        // Playing the current level from the list is not a replay.
        assertFalse(GameManager.getInstance().replayMode);

        // back from the solved level: level 1 is played, level 2 is the current one
        player.solveLevel();
        player.back(30);
        assertSame(levels, player.screen());
        assertEquals(LevelTableCell.State.PLAYED, levels.getCells().first().state);
        assertEquals(LevelTableCell.State.CURRENT, levels.getCells().get(1).state);
    }

    @Test
    public void navigationBarOpensShopAndSettings() throws Exception {
        Player player = new Player();
        AppNavigationBar bar = Navigation.getInstance().bar;
        assertEquals("Levels", Player.text(bar.chaptersButton));
        assertEquals("Level 1", Player.text(((LevelPhotoImage) Player.field(player.screen(), "photo")).caption.label));
        assertEquals("Connect", Player.text(Player.field(player.screen(), "facebookButton")));
        player.tap(bar.counter);
        assertTrue(Player.dialog() instanceof ShopDialog);
        // The dialog is hidden and thirty frames run so that its exit animation ends before the
        // next tap.
        DialogManager.getInstance().hideDialog(Player.dialog());
        player.frames(30);
        player.tap(bar.settingsButton);
        assertTrue(Player.dialog() instanceof SettingsDialog);
        // Notifications start out on.
        assertEquals("Notifications: on", Player.text(Player.field(Player.dialog(), "notificationsButton")));
        player.tap(Player.field(Player.dialog(), "languageButton"));
        assertTrue(Player.dialog() instanceof LanguageSelectDialog);
    }

    @Test
    public void navigationBarWorksBackOnTheMenuFromDeeperScreens() throws Exception {
        Player player = new Player();
        AppNavigationBar bar = Navigation.getInstance().bar;
        player.play();
        // The bar must be at full scale on the game screen as well.
        assertEquals(1, bar.content.getScaleX(), 0);
        // Two hundred frames cover the backward screen transitions.
        player.back(200);
        assertTrue(player.screen() instanceof MainMenuScreen);
        player.tap(bar.counter);
        assertTrue(Player.dialog() instanceof ShopDialog);
        DialogManager.getInstance().hideDialog(Player.dialog());
        player.frames(30);
        player.tap(Player.field(player.screen(), "bonusButton"), 60);
        assertTrue(player.screen() instanceof BonusScreen);
        player.back(200);
        player.tap(bar.settingsButton);
        assertTrue(Player.dialog() instanceof SettingsDialog);
        DialogManager.getInstance().hideDialog(Player.dialog());
        player.frames(30);
        player.tap(bar.chaptersButton);
        assertTrue(player.screen() instanceof ChapterSelectScreen);
        player.back(200);
        assertTrue(player.screen() instanceof MainMenuScreen);
        player.tap(bar.chaptersButton);
        assertTrue(player.screen() instanceof ChapterSelectScreen);
    }

    @Test
    public void rateDialogPaysItsRewardOnce() throws Exception {
        Player player = new Player();
        int credits = PlayerStatus.getInstance().getAvailableCredits();
        // The second pass rates again; credits must stay at a single Rate reward.
        for (int i = 0; i < 2; i++) {
            player.tap(Navigation.getInstance().bar.settingsButton);
            player.tap(Player.field(Player.dialog(), "rateButton"));
            assertTrue(Player.dialog() instanceof RateDialog);
            player.tap(Player.field(Player.dialog(), "rateButton"));
            assertNull(Player.dialog());
            assertEquals(credits + Earnable.Rate.getCredits(), PlayerStatus.getInstance().getAvailableCredits());
            player.frames(200); // the coins notification leaves the bar
        }
    }

    @Test
    public void languageChangeSwitchesTextsAndLevels() throws Exception {
        Player player = new Player();
        player.tap(Navigation.getInstance().bar.settingsButton);
        player.tap(Player.field(Player.dialog(), "languageButton"));
        Array<Actor> buttons = Player.field(Player.dialog(), "buttons");
        // The buttons follow the order of the supported languages, so German's index is looked up
        // there.
        int german = java.util.Arrays.asList(AppConfig.getInstance().getSupportedLanguages()).indexOf(Language.DE);
        assertEquals("Deutsch", Player.text(buttons.get(german)));
        // shown texts go stale; the change looks every label up again (German has no texts: English)
        Label chapters = Navigation.getInstance().bar.chaptersButton.getLabel();
        Label title = ((LevelPhotoImage) Player.field(player.screen(), "photo")).caption.label;
        chapters.setText((CharSequence) "stale");
        title.setText((CharSequence) "stale");
        player.tap(buttons.get(german));
        player.frames(30);
        assertEquals(Language.DE, Localization.getInstance().getLanguage());
        assertNull(Player.dialog());
        // German has no texts of its own, so the fresh lookup falls back to English.
        assertEquals("Levels", Player.text(chapters));
        assertEquals("Level 1", Player.text(title));
        player.play();
        // A level started after the change uses the new language.
        assertEquals(Language.DE, GameManager.getInstance().levelState.language);
    }

    @Test
    public void settingsToggleNotificationsOff() throws Exception {
        Player player = new Player();
        player.tap(Navigation.getInstance().bar.settingsButton);
        player.tap(Player.field(Player.dialog(), "notificationsButton"));
        // A single tap turns notifications from their default on to off.
        assertFalse(PushNotifications.isAllowed());
    }
}
