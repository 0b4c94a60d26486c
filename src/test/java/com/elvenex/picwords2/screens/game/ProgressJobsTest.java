package com.elvenex.picwords2.screens.game;

import static org.junit.Assert.*;

import com.elvenex.picwords2.Player;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.scene.LevelPhotoImage;
import com.elvenex.picwords2.status.LevelProgress;
import com.elvenex.picwords2.status.PlayerStatus;
import com.jalbevio.commons.screens.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Progression played from the start by taps: every level, the chapters' rewards, the game's end and random levels. */
@RunWith(RobolectricTestRunner.class)
public class ProgressJobsTest {

    /**
     * Reads the coin counter in the navigation bar, so the shown total is checked along with the
     * stored one.
     */
    private static String counter() {
        return Navigation.getInstance().bar.counter.label.getText().toString();
    }

    @Test
    public void playThroughToCompletionThenARestartPlaysRandomLevels() throws Exception {
        Player player = new Player();
        player.play();
        int credits = PlayerStatus.getInstance().getAvailableCredits();
        // Six levels in two chapters of three; after level 6 the win tap leads to the completion
        // screen.
        for (int level = 1; level <= 6; level++) {
            assertEquals(level, GameManager.getInstance().levelState.level());
            player.solveLevel();
            player.frames(30);
            // levels 3 and 6 end chapters 1 and 2: their reward is paid with the level's
            credits += Earnable.LevelComplete.getCredits() + (level % 3 == 0 ? Earnable.ChapterComplete.getCredits() : 0);
            assertEquals(credits, PlayerStatus.getInstance().getAvailableCredits());
            assertEquals(String.valueOf(credits), counter());
            player.tap(Player.field(player.screen(), "winSection"));
        }
        assertTrue(String.valueOf(player.screen()), player.screen() instanceof GameCompletionScreen);

        // the finished game starts again: the menu shows a random level, and play plays it
        player = new Player();
        LevelProgress random = PlayerStatus.getInstance().getRandomLevelProgress();
        assertNotNull(random);
        assertEquals(random.level(), ((LevelPhotoImage) Player.field(player.screen(), "photo")).getLevelNr());
        player.play();
        assertSame(random, GameManager.getInstance().levelState);
        player.solveLevel();
        player.frames(30);
        // A random level pays only the level reward, never a chapter reward.
        assertEquals(credits + Earnable.LevelComplete.getCredits(), PlayerStatus.getInstance().getAvailableCredits());
        assertEquals(String.valueOf(credits + Earnable.LevelComplete.getCredits()), counter());
        player.tap(Player.field(player.screen(), "winSection"));
        assertSame(random, GameManager.getInstance().levelState);
        assertEquals(0, GameManager.getInstance().completedWords);
        // Random levels leave the player's own progress at 7, past the last level.
        assertEquals(7, PlayerStatus.getInstance().getLevelProgress().level());
    }
}
