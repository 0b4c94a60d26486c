package com.elvenex.picwords2.screens.game;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.elvenex.picwords2.RemoteConfig;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.level.ChapterManager;
import com.elvenex.picwords2.level.LevelManager;
import com.elvenex.picwords2.scene.dialogs.HelpSelectDialog;
import com.elvenex.picwords2.status.LevelProgress;
import com.elvenex.picwords2.status.PlayerStatus;
import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.localization.Localization;
import com.jalbevio.commons.scene.ImageButton;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.screens.AbstractScreen;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.screens.Transition;

/**
 * The puzzle screen: chapter progress on top, the three words, the letter box with the hint button
 * below, and the win panel at the level's end. The game logic is in GameManager.
 */
public class GameScreen extends AbstractScreen {

    /**
     * The game manager is a shared instance: the screen only adds its words, letter box and layers
     * as actors and sets their layout.
     */
    private GameManager gameManager;
    private LevelWinSection winSection;
    /** Levels finished since the last interstitial. */
    private int levelsSinceInterstitial;

    public GameScreen() {
        super();
    }

    @Override
    public void setupStage() {
        gameManager = GameManager.getInstance();
        // The manager gets the screen before any level loads.
        gameManager.setScreen(this);
        winSection = new LevelWinSection();
        winSection.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onContinue();
            }
        });
        final ImageButton helpButton = new ImageButton("credits-icon", "green");
        helpButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Hints can only be opened while the player is entering letters.
                if (gameManager.phase == gameManager.inputPhase)
                    DialogManager.getInstance().showDialog(HelpSelectDialog.class);
            }
        });
        // LetterBox.layout stacks the children of this group from the top of the right-hand
        // column, one cell each.
        gameManager.getLetterBox().buttonsGroup.addActor(helpButton);
        // The order of the actors below is the draw order: the fly and label layers above the
        // letter box, and the win panel last so it draws on top and gets the taps.
        addActor(gameManager.levelProgress());
        for (Word word : gameManager.getWords())
            addActor(word);
        addActor(gameManager.getLetterBox());
        addActor(gameManager.getFlyLayer());
        addActor(gameManager.getLabelLayer());
        addActor(winSection);
    }

    /** Plays the player's current level. */
    public void loadCurrentLevel() {
        winSection.hide();
        gameManager.loadLevel(PlayerStatus.getInstance().getLevelProgress(), false);
    }

    /** Plays a random level, once all levels are done. */
    public void loadRandomLevel() {
        winSection.hide();
        final PlayerStatus status = PlayerStatus.getInstance();
        LevelProgress progress = status.getRandomLevelProgress();
        // A stored random level is reused only in the current language; a language change draws a
        // new one.
        if (progress == null || progress.language != Localization.getInstance().getLanguage()) {
            progress = new LevelProgress(Localization.getInstance().getLanguage());
            final int count = LevelManager.getInstance().getCurrentLevelSet().getLevelCount();
            // Math.max keeps the range at least 1..1 when the set reports no levels.
            progress.setLevel(MathUtils.random(1, Math.max(1, count)));
            status.setRandomLevelProgress(progress);
        }
        gameManager.loadLevel(progress, false);
    }

    /** Replays a finished level; it changes neither progress nor credits. */
    public void replayLevel(int level) {
        winSection.hide();
        // The custom progress is one shared object whose level is overwritten on each replay.
        final LevelProgress progress = PlayerStatus.getInstance().getCustomLevelProgress();
        progress.setLevel(level);
        gameManager.loadLevel(progress, true);
    }

    /** Shows the level as solved (the skip-level purchase; the caller advances the player). */
    public void completeLevel() {
        gameManager.finishLevelOnScreen();
    }

    /** Shows the win panel at the level's end, and an interstitial when one is due. */
    public void showLevelWin() {
        // Replays pay nothing, so the win panel leaves the reward line empty.
        final int reward = gameManager.replayMode ? 0 : Earnable.LevelComplete.getCredits();
        winSection.show(gameManager.levelState.level(), reward);
        final int every = interstitialFrequency(gameManager.levelState.level());
        // The counter is reset only when an ad actually shows, so a failed ad leaves it at the
        // threshold and the next win tries again. With every = 3, the 3rd win shows an ad.
        if (every > 0 && ++levelsSinceInterstitial >= every && GameAdsManager.getInstance().showFullscreenAd())
            levelsSinceInterstitial = 0;
    }

    /**
     * RemoteConfig's interstitial frequencies are pairs of a first level and every how many levels
     * an interstitial shows from it on ({1, 3, 7, 2, 20, 1}: every 3rd level from level 1, every
     * 2nd from 7, each from 20); 0 before the first pair's level.
     */
    static int interstitialFrequency(int level) {
        final int[] frequencies = RemoteConfig.getInstance().getInterstitialAdFrequencies();
        int every = 0;
        // The pairs must be in ascending level order, because the loop stops at the first pair
        // above the level. For level 10 and {1, 3, 7, 2, 20, 1} the result is 2. An empty array
        // gives 0, and an odd last entry is ignored.
        for (int i = 0; i + 1 < frequencies.length && level >= frequencies[i]; i += 2)
            every = frequencies[i + 1];
        return every;
    }

    /** A tap on the win panel: the next level, the chapter unlock, the completion screen or back. */
    private void onContinue() {
        // Taps while the panel fades in, before the level has finished, do nothing.
        if (gameManager.phase != GameManager.PHASE_FINISHED)
            return;
        final PlayerStatus status = PlayerStatus.getInstance();
        if (gameManager.replayMode) {
            ScreenManager.getInstance().pop();
        } else if (gameManager.levelState == status.getRandomLevelProgress()) {
            loadRandomLevel();
        } else if (status.hasCompletedAllLevels()) {
            ScreenManager.getInstance().push(GameCompletionScreen.class, Transition.FADE);
        } else {
            final int level = status.getLevelProgress().level();
            // A level in a chapter that is still locked leads to that chapter's unlock screen.
            if (ChapterManager.getInstance().canPlayLevel(level)) {
                loadCurrentLevel();
            } else {
                ChapterUnlockScreen screen = (ChapterUnlockScreen) ScreenManager.getInstance().push(ChapterUnlockScreen.class, Transition.FADE);
                screen.setChapter(ChapterManager.getInstance().getChapterForLevel(level));
            }
        }
    }

    @Override
    public boolean displaysNavigationBar() {
        return true;
    }

    @Override
    public void layout(int width, int height) {
        // Everything is sized as a fraction of the screen. The three words sit at 0.70h, 0.61h and
        // 0.52h and are 0.07h high. The letter box spans 0.07h to 0.33h.
        final float w = width;
        final float h = height;
        final LevelProgressBar bar = gameManager.levelProgress();
        bar.setSizeX(w * 0.9f, h * 0.08f);
        bar.setPositionX(w / 2f, h * 0.84f, Align.center);
        final Word[] words = gameManager.getWords();
        for (int i = 0; i < words.length; ++i) {
            words[i].setSizeX(w * 0.94f, h * 0.07f);
            words[i].setPositionX(w / 2f, h * (0.7f - i * 0.09f), Align.center);
        }
        final LetterBox box = gameManager.getLetterBox();
        box.setSizeX(w * 0.9f, h * 0.26f);
        box.setPositionX(w / 2f, h * 0.2f, Align.center);
        gameManager.getFlyLayer().setSize(w, h);
        // The win panel spans 0.2h to 0.6h, over the lower words and the top of the letter box.
        winSection.setSizeX(w, h * 0.4f);
        winSection.setPositionX(w / 2f, h * 0.4f, Align.center);
    }
}
