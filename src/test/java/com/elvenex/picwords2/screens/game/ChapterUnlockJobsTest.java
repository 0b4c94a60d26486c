package com.elvenex.picwords2.screens.game;

import static org.junit.Assert.*;

import com.badlogic.gdx.utils.Array;
import com.elvenex.picwords2.Player;
import com.elvenex.picwords2.level.ChapterManager;
import com.elvenex.picwords2.scene.UnlockButton;
import com.jalbevio.commons.ads.GameAdsManager;

import com.facebook.login.LoginManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robovm.pods.ads.IncentivizedAd;

/** A chapter to unlock (RemoteConfig chaptersToUnlock): its screen shows in place of the level, and each task opens it. */
@RunWith(RobolectricTestRunner.class)
public class ChapterUnlockJobsTest {
    private Player player;
    private File file;

    /**
     * System properties outlive a single test in the JVM, so the remote value file and the friends
     * list are cleared here, or the next test would start with chapter 1 locked; the temp file is
     * removed with them.
     */
    @After
    public void clearRemoteValues() {
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
        System.clearProperty(LoginManager.FRIENDS_PROPERTY);
        if (file != null)
            file.delete();
    }

    /** Starts with chapter 1 to unlock (the operator's remote value file) and taps play: the unlock screen's button of the task. */
    private UnlockButton unlockButton(UnlockButton.UnlockTask task) throws Exception {
        // The property has to point at the file before the Player is created, since it is read
        // while the game starts.
        file = File.createTempFile("remote", ".properties");
        Files.writeString(file.toPath(), "chaptersToUnlock=[1]\n");
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.getPath());
        player = new Player();
        player.play();
        assertTrue(String.valueOf(player.screen()), player.screen() instanceof ChapterUnlockScreen);
        assertEquals(1, ((ChapterUnlockScreen) player.screen()).getChapter());
        // The buttons list is private and read by reflection; the button is picked by its task,
        // not its position, so a change of order does not matter.
        Array<UnlockButton> buttons = Player.field(player.screen(), "buttons");
        for (UnlockButton button : buttons)
            if (button.task == task)
                return button;
        // Fails with the task's name when the unlock screen offers no button for it.
        throw new AssertionError(task);
    }

    private void assertUnlocked() throws Exception {
        // Thirty frames let the unlock and the change to the game screen finish before anything is
        // checked.
        player.frames(30);
        assertFalse(ChapterManager.getInstance().isLocked(1));
        assertTrue(String.valueOf(player.screen()), player.screen() instanceof GameScreen);
        assertEquals(1, GameManager.getInstance().levelState.level());
    }

    @Test
    public void theVideoUnlocksOnlyOnceTheAdReportsWatched() throws Exception {
        UnlockButton video = unlockButton(UnlockButton.UnlockTask.Video);
        assertTrue(video.highlighted);
        GameAdsManager ads = GameAdsManager.getInstance();
        IncentivizedAd ad = ads.rewardedAd;
        assertNotNull(ad);
        // no ad to show: nothing was watched, the chapter stays locked
        ads.rewardedAd = null;
        player.tap(video);
        assertTrue(ChapterManager.getInstance().isLocked(1));
        assertTrue(player.screen() instanceof ChapterUnlockScreen);
        // The same button is tapped again once the ad is back, so a failed first try must not take
        // the button out of play.
        ads.rewardedAd = ad;
        player.tap(video);
        assertUnlocked();
    }

    @Test
    public void anInviteToTheFriendsUnlocks() throws Exception {
        // Set before unlockButton builds the Player, so the friends list is in place when the
        // invite runs.
        System.setProperty(LoginManager.FRIENDS_PROPERTY, "20000000000002,20000000000003");
        UnlockButton button = unlockButton(UnlockButton.UnlockTask.Invite);
        player.tap(button);
        assertUnlocked();
    }

    @Test
    public void connectUnlocks() throws Exception {
        UnlockButton button = unlockButton(UnlockButton.UnlockTask.Connect);
        player.tap(button);
        assertUnlocked();
    }
}
