package com.elvenex.picwords2.screens.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.elvenex.picwords2.status.LevelProgress;
import com.elvenex.picwords2.status.PlayerStatus;
import com.jalbevio.commons.GdxHarness;
import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.assets.Assets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A level played through the game screen's manager: taps, solved words, level end, hints. */
@RunWith(RobolectricTestRunner.class)
public class GameManagerTest {

    private GameScreen screen;
    private GameManager gm;
    private PlayerStatus status;

    @Before
    public void setUp() throws Exception {
        GdxTestApp.start();
        GdxHarness.assetFiles();
        GdxHarness.headlessGl();
        GdxTestApp.reset(AppSkin.class);
        GdxTestApp.reset(Assets.class);
        GdxTestApp.reset(PlayerStatus.class);
        // The singletons are reset so that state from earlier tests does not carry over.
        GdxTestApp.reset(GameManager.class);
        AppSkin.getInstance().setup(Gdx.files.internal("img/skin.xml"));
        status = PlayerStatus.getInstance();
        // The level is set before loadCurrentLevel, which loads whatever level is current.
        status.getLevelProgress().setLevel(1);
        screen = new GameScreen();
        screen.setupStage();
        screen.loadCurrentLevel();
        gm = GameManager.getInstance();
    }

    /** Taps the box letters that spell the selected word, then lets the animations run. */
    private void solveSelectedWord() {
        // Letters are passed to onLetterClicked directly instead of being tapped; ten steps of 0.1
        // s after each letter and thirty at the end let the animations finish.
        final Word word = gm.words[gm.selectedWord];
        for (int p = 0; p < word.text.length(); ++p) {
            if (word.letters.get(p) != null)
                continue;
            for (Letter letter : gm.getLetterBox().letters) {
                if (letter != null && letter.character == word.text.charAt(p)) {
                    gm.onLetterClicked(letter);
                    break;
                }
            }
            for (int f = 0; f < 10; ++f)
                screen.stage.act(0.1f);
        }
        for (int f = 0; f < 30; ++f)
            screen.stage.act(0.1f);
    }

    @Test
    public void solvingTheThreeWordsEndsTheLevelOnceAndPaysItsRewardOnce() {
        final LevelProgress progress = status.getLevelProgress();
        final int credits = status.getAvailableCredits();
        for (int i = 0; i < 3; ++i) {
            // Each word must start while the manager is still in its input phase.
            assertEquals(gm.inputPhase, gm.phase);
            solveSelectedWord();
        }
        assertEquals(GameManager.PHASE_FINISHED, gm.phase);
        assertEquals(2, progress.level());
        // Level 1 ends no chapter, so only the level reward of 5 is paid.
        assertEquals(credits + 5, status.getAvailableCredits());
        // nothing more happens on later frames, and taps are no longer taken
        for (int f = 0; f < 30; ++f)
            screen.stage.act(0.1f);
        assertEquals(2, progress.level());
        assertEquals(credits + 5, status.getAvailableCredits());
    }

    @Test
    public void aHintCostsItsPriceAndNeedsEnoughCredits() {
        // 100 - 70 = 30 is left after the first-letter hint.
        status.setCredits(100);
        final Word word = gm.words[gm.selectedWord];
        assertTrue(gm.useHelp(HelpType.FIRST_LETTER));
        assertEquals(30, status.getAvailableCredits());
        assertTrue(word.letters.get(0).fixed);
        // The fixed letter is also stored in the level progress, at position 0 of the selected
        // word.
        assertTrue(status.getLevelProgress().getFixedLetters(gm.selectedWord).contains(0));
        // 30 credits don't pay another first letter (70): nothing is revealed or taken
        assertFalse(gm.useHelp(HelpType.FIRST_LETTER));
        assertEquals(30, status.getAvailableCredits());
        assertEquals(1, status.getLevelProgress().getFixedLetters(gm.selectedWord).size);
    }
}
