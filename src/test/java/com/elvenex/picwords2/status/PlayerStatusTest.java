package com.elvenex.picwords2.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.IntArray;
import com.elvenex.picwords2.RemoteConfig;
import com.elvenex.picwords2.level.ChapterManager;
import com.elvenex.picwords2.level.LevelManager;
import com.jalbevio.commons.GdxHarness;
import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.localization.Language;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Letter pools, level completion, credits, the bonus timer and chapter gating. */
@RunWith(RobolectricTestRunner.class)
public class PlayerStatusTest {

    @Before
    public void setUp() throws Exception {
        GdxTestApp.start();
        GdxHarness.assetFiles();
        GdxTestApp.reset(PlayerStatus.class);
        GdxTestApp.reset(ChapterManager.class);
    }

    /**
     * getDeclaredField sees only fields declared in the target's own class, not inherited ones.
     */
    private static void setField(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @Test
    public void letterPoolsHoldTheWordPaddedToTheLevelSizeWithoutFixedCharacters() throws Exception {
        LevelProgress progress = new LevelProgress(Language.EN);
        progress.startLevel(1);
        for (int i = 0; i < 3; ++i) {
            String word = progress.getWord(i);
            String pool = progress.getLetters(i);
            int n = word.length();
            // Pool length is the word length rounded down to even plus 2, at least 6: 4 letters
            // give 6, 5 give 6, 6 give 8, 7 give 8.
            assertEquals(Math.max(6, 2 + n - n % 2), pool.length());
            for (char c : word.toCharArray())
                assertTrue(pool.indexOf(c) >= 0);
        }
        // the first word of level 1 keeps its letters in order
        assertTrue(progress.getLetters(0).startsWith(progress.getWord(0)));

        // from level 10 the pool is at least 10; ' is pre-placed and never in the pool
        LevelProgress later = new LevelProgress(Language.EN);
        // The level is set by reflection and the first word replaced before createLetters runs, so
        // the pool is built for that word at level 12.
        setField(later, "level", 12);
        ((String[]) getField(later, "words"))[0] = "O'NEIL";
        Method create = LevelProgress.class.getDeclaredMethod("createLetters");
        create.setAccessible(true);
        create.invoke(later);
        IntArray fixed = later.getFixedLetters(0);
        assertEquals(1, fixed.size);
        // The apostrophe sits at position 1 of O'NEIL and is fixed there.
        assertEquals(1, fixed.get(0));
        // 2 + 6 = 8 would be below the minimum of 10 that applies from level 10.
        assertEquals(10, later.getLetters(0).length());
        assertEquals(-1, later.getLetters(0).indexOf('\''));
        // A single pre-placed character does not complete the level.
        assertFalse(later.isLevelCompleted());
    }

    private static Object getField(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void completingALevelAdvancesAndPaysOnlyTheFirstTime() {
        PlayerStatus status = PlayerStatus.getInstance();
        LevelProgress progress = status.getLevelProgress(Language.EN);
        progress.setLevel(2);
        int credits = status.getAvailableCredits();
        status.completeLevel(Language.EN, 2);
        assertEquals(3, progress.level());
        // Level 2 ends no chapter: only its reward of 5.
        assertEquals(credits + 5, status.getAvailableCredits());
        // level 3 ends chapter 1: its reward comes with the level's
        status.completeLevel(Language.EN, 3);
        assertEquals(4, progress.level());
        // Level 3 pays 5 for the level and 30 for chapter 1.
        assertEquals(credits + 5 + 5 + 30, status.getAvailableCredits());
        // a replay of level 3 changes nothing
        status.completeLevel(Language.EN, 3);
        assertEquals(4, progress.level());
        assertEquals(credits + 5 + 5 + 30, status.getAvailableCredits());
    }

    @Test
    public void allLevelsAreDonePastTheLastAndRandomLevelsDrawEachLevel() {
        PlayerStatus status = PlayerStatus.getInstance();
        LevelManager.getInstance().onLanguageChanged(Language.EN);
        LevelProgress progress = status.getLevelProgress();
        // In English the last level is 6; a level of 7 means every level is done.
        progress.setLevel(6);
        assertFalse(status.hasCompletedAllLevels());
        progress.setLevel(7);
        assertTrue(status.hasCompletedAllLevels());
        Set<Integer> drawn = new TreeSet<Integer>();
        // Two hundred draws make it very unlikely that any of the six levels is missed if the
        // draws are spread evenly.
        for (int i = 0; i < 200; i++) {
            status.completeRandomLevel();
            drawn.add(status.getRandomLevelProgress().level());
        }
        assertEquals("[1, 2, 3, 4, 5, 6]", drawn.toString());
    }

    @Test
    public void onlyThePlayersOwnProgressReportsToTheLevelListeners() {
        PlayerStatus status = PlayerStatus.getInstance();
        LevelManager.getInstance().onLanguageChanged(Language.EN);
        List<LevelProgress> reported = new ArrayList<LevelProgress>();
        // Changes to the custom and random progress must not reach the listener; only the player's
        // own setLevel does.
        status.listenForLevelProgressChanged(reported::add);
        status.getCustomLevelProgress().setLevel(2);
        status.completeRandomLevel();
        assertTrue(reported.isEmpty());
        status.getLevelProgress().setLevel(3);
        assertEquals(Arrays.asList(status.getLevelProgress()), reported);
    }

    @Test
    public void creditsCannotGoBelowZero() {
        PlayerStatus status = PlayerStatus.getInstance();
        status.setCredits(40);
        // A charge one above the balance fails and takes nothing.
        assertFalse(status.useCredits(41));
        assertEquals(40, status.getAvailableCredits());
        // Exactly the balance can be spent, down to zero.
        assertTrue(status.useCredits(40));
        assertEquals(0, status.getAvailableCredits());
    }

    @Test
    public void theBonusIsReadyEverySixHours() throws Exception {
        RewardBonus bonus = new RewardBonus();
        // reset starts the timer now: the bonus is not ready and nearly the whole interval
        // remains, within a minute of slack.
        bonus.reset();
        assertFalse(bonus.isBonusReady());
        assertTrue(bonus.getRemainingBonusTime() > RewardBonus.COLLECT_BONUS_TIME - 60_000L);
        // Exactly one full interval since the last collect is enough for the bonus to be ready.
        setField(bonus, "lastCollect", System.currentTimeMillis() - RewardBonus.COLLECT_BONUS_TIME);
        assertTrue(bonus.isBonusReady());
    }

    @Test
    public void aChapterToUnlockGatesItsLevelsUntilUnlocked() throws Exception {
        // setUp does not reset RemoteConfig, so the finally block puts back an empty list;
        // otherwise later tests would find chapter 2 locked.
        setField(RemoteConfig.getInstance(), "chaptersToUnlock", new int[] {2});
        try {
            ChapterManager chapters = ChapterManager.getInstance();
            // reset comes after the remote value is set, so the chapter manager picks up chapter 2
            // as locked.
            chapters.reset();
            assertTrue(chapters.canPlayLevel(3));
            // Chapter 2 starts at level 4, so level 3 stays playable and level 4 does not.
            assertFalse(chapters.canPlayLevel(4));
            chapters.unlockChapter(2);
            assertTrue(chapters.canPlayLevel(4));
        } finally {
            setField(RemoteConfig.getInstance(), "chaptersToUnlock", new int[0]);
        }
    }
}
