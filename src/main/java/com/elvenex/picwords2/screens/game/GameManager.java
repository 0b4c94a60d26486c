package com.elvenex.picwords2.screens.game;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.Pool;
import com.elvenex.picwords2.RemoteConfig;
import com.elvenex.picwords2.account.AccountData;
import com.elvenex.picwords2.events.UsedHintEvent;
import com.elvenex.picwords2.status.LevelProgress;
import com.elvenex.picwords2.status.LevelTracker;
import com.elvenex.picwords2.status.PlayerStatus;
import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.scene.LabelDrawLayer;

/**
 * The game's state machine: loads a level's three words, selects the word being solved, moves
 * letters between the letter box and the word, checks a full word, applies hints and ends the level
 * (word solved: MultiTaskRunnable3 case 21; next word or level end: ActionRunnable case 0).
 */
public class GameManager {

    /**
     * Only PHASE_INPUT accepts letter taps and hints; the other phases ignore both.
     */
    public static final int PHASE_IDLE = 0;
    public static final int PHASE_INPUT = 1;
    public static final int PHASE_LOCKED = 2;
    public static final int PHASE_FINISHED = 3;

    /**
     * Created on the first getInstance call. Until then the static helpers below do nothing.
     */
    private static GameManager instance;

    public static GameManager getInstance() {
        if (instance == null)
            instance = new GameManager();
        return instance;
    }

    /** Stores the level's progress. */
    public static void save() {
        // Nothing is stored before a level has been loaded.
        if (instance != null && instance.levelState != null)
            instance.levelState.store();
    }

    /** Stops taking letter and word taps until a word is selected again. */
    public static void lockInput() {
        // Set back to PHASE_INPUT only by selectWord or loadLevel.
        if (instance != null)
            instance.phase = PHASE_LOCKED;
    }

    /** A word was solved and another is left: the pool of the solved word is cleared. */
    public static void onSlotAvailable() {
        if (instance != null)
            instance.getLetterBox().clearLetters();
    }

    /** One answer slot of the level; filled once its word is solved. */
    public static class Slot {
        public Word word;
        public boolean filled;
    }

    public int phase = PHASE_IDLE;
    public final int inputPhase = PHASE_INPUT;
    /**
     * A level always has three words. Words, slots and every loop here use indices 0..2.
     */
    public final Word[] words = new Word[3];
    public final Slot[] slots = {new Slot(), new Slot(), new Slot()};
    public final Pool<Letter> letterPool = new Pool<Letter>() {
        @Override
        protected Letter newObject() {
            return new Letter();
        }
    };
    public LevelTracker levelTracker;
    public boolean replayMode;
    public LevelProgress levelState;
    public int completedWords;
    public int totalWords = 3;
    /**
     * -1 while no word is selected.
     */
    public int selectedWord = -1;

    private GameScreen screen;
    private LetterBox letterBox;
    private LevelProgressBar progressBar;
    private LabelDrawLayer labelLayer;
    /** Letters in flight are moved here so they draw above words and box. */
    private Group flyLayer;

    private GameManager() {
    }

    /** Creates the game's widgets on first use. */
    private void createWidgets() {
        // Runs once. The widgets and the pairing of words with slots persist across levels.
        if (letterBox != null)
            return;
        letterBox = new LetterBox(this);
        progressBar = new LevelProgressBar(this);
        labelLayer = new LabelDrawLayer();
        flyLayer = new Group();
        // the layer spans the screen: only its letters take taps, the words and box below get the rest
        flyLayer.setTouchable(Touchable.childrenOnly);
        for (int i = 0; i < 3; ++i) {
            words[i] = new Word(this);
            slots[i].word = words[i];
        }
    }

    public void setScreen(GameScreen screen) {
        this.screen = screen;
        createWidgets();
    }

    public GameScreen getScreen() {
        return screen;
    }

    public LetterBox getLetterBox() {
        createWidgets();
        return letterBox;
    }

    public Word[] getWords() {
        createWidgets();
        return words;
    }

    public LabelDrawLayer getLabelLayer() {
        createWidgets();
        return labelLayer;
    }

    public Group getFlyLayer() {
        createWidgets();
        return flyLayer;
    }

    /** The chapter progress bar of the game screen. */
    public LevelProgressBar levelProgress() {
        createWidgets();
        return progressBar;
    }

    /** The solution of word i, without spaces. */
    private String getSolution(int i) {
        final String word = levelState.getWord(i);
        // A missing word counts as empty, which makes its slot filled at once (0 fixed letters
        // equals length 0). For example, "ice cream" becomes "ICECREAM".
        return word == null ? "" : word.replaceAll(" ", "").toUpperCase();
    }

    private static boolean isSpecial(char c) {
        // These characters are skipped when fixed letters are matched against the letter pool.
        return c == '\'' || c == '’' || c == '.';
    }

    /** Loads a level: starts it if it has no words yet, and restores its solved and fixed letters. */
    public void loadLevel(LevelProgress progress, boolean replayMode) {
        createWidgets();
        this.levelState = progress;
        this.replayMode = replayMode;
        // A level without words is started before its words are read.
        if (!progress.isLevelStarted())
            progress.startLevel(progress.level());
        progress.searchForSpecialCharacters();
        levelTracker = new LevelTracker(progress.level(), progress.language, PlayerStatus.getInstance().getAvailableCredits());
        progressBar.setLevel(progress.level());
        completedWords = 0;
        selectedWord = -1;
        for (int i = 0; i < 3; ++i) {
            final Word word = words[i];
            // The previous level's letters go back to the pool before the words are set up again.
            for (Letter letter : word.letters) {
                if (letter != null)
                    letterPool.free(letter);
            }
            final String solution = getSolution(i);
            word.setup(i, solution);
            final IntArray fixed = progress.getFixedLetters(i);
            for (int f = 0; f < fixed.size; ++f)
                placeFixedLetter(word, fixed.get(f));
            // A word is solved when every position is fixed. For example, 5 fixed positions of
            // "HOUSE" fill its slot.
            slots[i].filled = fixed.size == solution.length();
            if (slots[i].filled) {
                ++completedWords;
                // Completed letters can no longer be tapped back out of the word.
                for (Letter letter : word.letters)
                    letter.completed = true;
            }
        }
        // The box is emptied here; selectWord refills it with the first unsolved word's pool.
        letterBox.clearLetters();
        phase = PHASE_INPUT;
        for (int i = 0; i < 3; ++i) {
            if (!slots[i].filled) {
                selectWord(i);
                return;
            }
        }
        // every word was solved already: the level ends
        new unnamed.ActionRunnable(this, -1, 0).run();
    }

    private Letter placeFixedLetter(Word word, int position) {
        // An occupied position keeps its letter, and that letter is returned.
        if (position < 0 || position >= word.letters.size || word.letters.get(position) != null)
            return word.letters.get(position);
        final Letter letter = letterPool.obtain();
        letter.setup(word.text.charAt(position), -1);
        letter.fixed = true;
        word.letters.set(position, letter);
        word.addActor(letter);
        letter.word = word;
        letter.placeIn(word);
        return letter;
    }

    /** Pool positions taken by the word's fixed letters that came out of the pool (hints). */
    private int[] getUsedPoolPositions(int i) {
        // Each fixed letter claims the first unclaimed pool position with the same character,
        // ignoring case. For example, with pool "TAOTX" and fixed T and T, positions 0 and 3 are
        // used.
        final String pool = levelState.getLetters(i);
        final String solution = getSolution(i);
        final IntArray fixed = levelState.getFixedLetters(i);
        final IntArray used = new IntArray();
        for (int f = 0; f < fixed.size; ++f) {
            final char c = solution.charAt(fixed.get(f));
            if (isSpecial(c))
                continue;
            for (int p = 0; p < pool.length(); ++p) {
                if (Character.toUpperCase(pool.charAt(p)) == c && !used.contains(p)) {
                    used.add(p);
                    break;
                }
            }
        }
        return used.toArray();
    }

    /** Selects the word to solve: its pool fills the letter box and input opens. */
    public void selectWord(int index) {
        createWidgets();
        // The word being left has its loose letters freed rather than boxed, because the box is
        // rebuilt below.
        if (selectedWord != -1 && selectedWord != index)
            returnLooseLetters(words[selectedWord], false);
        selectedWord = index;
        for (int i = 0; i < 3; ++i)
            words[i].selected = i == index;
        final Word word = words[index];
        // letters placed but not fixed go back into the new pool
        returnLooseLetters(word, false);
        letterBox.setup(levelState.getLetters(index), getUsedPoolPositions(index));
        phase = PHASE_INPUT;
    }

    /** Frees (or returns to the box) the letters of a word that are not fixed. */
    private void returnLooseLetters(Word word, boolean toBox) {
        for (int i = 0; i < word.letters.size; ++i) {
            final Letter letter = word.letters.get(i);
            // Fixed and completed letters stay in place.
            if (letter == null || letter.fixed || letter.completed)
                continue;
            word.letters.set(i, null);
            if (toBox)
                letterBox.returnLetter(letter);
            else
                letterPool.free(letter);
        }
    }

    /** A tap on a letter: from the box into the selected word's first free slot, or back. */
    public void onLetterClicked(Letter letter) {
        // Taps count only during input, and only while the selected word is unsolved.
        if (phase != inputPhase || selectedWord == -1 || slots[selectedWord].filled)
            return;
        // A letter without a word is in the box.
        if (letter.word == null) {
            final Word word = words[selectedWord];
            final int slot = word.getFreeSlot();
            // A full word takes no more letters.
            if (slot == -1)
                return;
            letterBox.takeLetter(letter);
            word.letters.set(slot, letter);
            letter.word = word;
            // The letter flies in the fly layer so it draws above the words and the box.
            letter.moveTo(flyLayer);
            letter.setTarget(word.positions.get(slot));
        } else if (!letter.fixed && !letter.completed) {
            final Word word = letter.word;
            final int slot = word.letters.indexOf(letter, true);
            if (slot != -1)
                word.letters.set(slot, null);
            if (slot < word.positions.size)
                word.positions.get(slot).letter = null;
            letterBox.returnLetter(letter);
        }
    }

    /** A letter reached its slot; a full word is checked. */
    public void onLetterLanded(Word word) {
        // Called on every landing. Only a full word that is not yet solved gets checked.
        if (!word.isFull() || word.isCompleted())
            return;
        if (word.isCorrect()) {
            // Every position becomes fixed, so a reload restores this word as solved.
            final IntArray fixed = levelState.getFixedLetters(word.index);
            for (int p = 0; p < word.text.length(); ++p) {
                if (!fixed.contains(p))
                    fixed.add(p);
            }
            // input stays open (the next word is chosen through ActionRunnable case 0); the solved
            // word's slot takes no more letters
            word.onSolved();
        } else {
            // a wrong word shakes and gives its loose letters back
            word.addAction(Actions.sequence(Actions.moveBy(8f, 0f, 0.05f), Actions.moveBy(-16f, 0f, 0.1f), Actions.moveBy(8f, 0f, 0.05f)));
            // Loose letters go back to the box; fixed ones stay.
            returnLooseLetters(word, true);
        }
    }

    /** Counts the selected word as solved (MultiTaskRunnable3 case 21). */
    public void onWordCompleted() {
        // Guarded, so a repeated call does not count the word twice.
        if (selectedWord != -1 && !slots[selectedWord].filled) {
            slots[selectedWord].filled = true;
            ++completedWords;
        }
        save();
    }

    /**
     * Uses a hint on the selected word. Pays its cost first; false when the credits are too few (the
     * caller offers more coins) or the word has nothing left to reveal.
     */
    public boolean useHelp(HelpType type) {
        if (phase != inputPhase || selectedWord == -1)
            return false;
        final Word word = words[selectedWord];
        final IntArray fixed = levelState.getFixedLetters(selectedWord);
        final IntArray open = new IntArray();
        for (int p = 0; p < word.text.length(); ++p) {
            if (!fixed.contains(p))
                open.add(p);
        }
        // Checked before paying, so a word with nothing left to reveal costs nothing.
        if (open.size == 0)
            return false;
        final int cost = RemoteConfig.getInstance().getCost(type);
        // When the credits cannot be used, nothing else changes.
        if (!PlayerStatus.getInstance().useCredits(cost))
            return false;
        if (levelTracker != null) {
            levelTracker.hintsUsed++;
            levelTracker.creditsUsed += cost;
        }
        // counted first, so that the event's total holds this hint
        AccountData.getInstance().addUsedHint();
        CommonEvents.logEvent("Used Hint", new UsedHintEvent(type));
        switch (type) {
            case FIRST_LETTER:
                // This reveals the lowest unfixed position, which is not necessarily position 0.
                revealLetter(open.get(0));
                break;
            case RANDOM_LETTER:
                // random(n) includes n, so size − 1 keeps the index in range.
                revealLetter(open.get(MathUtils.random(open.size - 1)));
                break;
            case REMOVE_WRONG_LETTERS:
                levelState.removeWrongLetters(selectedWord);
                // The removed letters leave the pool, so loose letters are freed and the box is
                // rebuilt from the shorter pool.
                returnLooseLetters(word, false);
                letterBox.setup(levelState.getLetters(selectedWord), getUsedPoolPositions(selectedWord));
                break;
        }
        save();
        // A hint can complete the word, so the word is checked as if a letter had landed.
        onLetterLanded(word);
        return true;
    }

    /** Fixes the solution's letter at a position of the selected word. */
    private void revealLetter(int position) {
        final Word word = words[selectedWord];
        final Letter current = word.letters.get(position);
        // A wrong loose letter in the revealed slot goes back to the box first.
        if (current != null && !current.fixed) {
            word.letters.set(position, null);
            letterBox.returnLetter(current);
        }
        levelState.getFixedLetters(selectedWord).add(position);
        final char c = word.text.charAt(position);
        // the tile leaves the pool: from the box, or from another slot of the word
        Letter taken = null;
        for (Letter letter : letterBox.letters) {
            if (letter != null && Character.toUpperCase(letter.character) == c) {
                taken = letter;
                break;
            }
        }
        if (taken == null) {
            for (int i = 0; i < word.letters.size; ++i) {
                final Letter letter = word.letters.get(i);
                if (letter != null && !letter.fixed && Character.toUpperCase(letter.character) == c) {
                    word.letters.set(i, null);
                    taken = letter;
                    break;
                }
            }
        }
        if (taken != null) {
            // Only a tile taken from the box leaves a gap there; a tile taken from the word gives
            // -1.
            final int slot = letterBox.letters.indexOf(taken, true);
            if (slot != -1)
                letterBox.letters.set(slot, null);
            taken.fixed = true;
            taken.setMarked(true);
            word.letters.set(position, taken);
            taken.word = word;
            taken.moveTo(flyLayer);
            taken.setTarget(word.positions.get(position));
        } else {
            // No matching tile exists anywhere, so a new letter is made for the position.
            placeFixedLetter(word, position).setMarked(true);
        }
    }

    /** Shows the level as finished without touching the player's progress (skip-level purchase). */
    public void finishLevelOnScreen() {
        // Nothing is saved here, so a reload shows the stored progress.
        for (int i = 0; i < 3; ++i) {
            slots[i].filled = true;
            words[i].selected = false;
        }
        completedWords = totalWords;
        letterBox.hide(0.4f);
        progressBar.completeLevel();
    }

    /** The level is done on screen (LevelProgressBar.completeLevel): input ends, the win panel shows. */
    public void onLevelCompleted() {
        // PHASE_FINISHED blocks every later tap and hint.
        phase = PHASE_FINISHED;
        if (screen != null)
            screen.showLevelWin();
    }
}
