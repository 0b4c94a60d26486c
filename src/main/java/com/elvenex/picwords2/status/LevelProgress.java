/*
 * Holds progress through one level in one language: the level number, its three words, a scrambled
 * letter pool per word, and per word the positions already fixed in place. startLevel copies the
 * level's words from the language's level set, reading and caching the set when it is missing,
 * shuffles them except on level 1, and builds the pools. removeWrongLetters and
 * searchForSpecialCharacters later blank pool characters with spaces. The three arrays are indexed
 * by word slot, and setLevel clears them and reports the change to PlayerStatus.
 */
package com.elvenex.picwords2.status;

import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.scene.actions.FreeActorAction;
import com.jalbevio.commons.server.SerializedClass;
import com.badlogic.gdx.math.MathUtils;
import java.util.Random;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.CharArray;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.ObjectMap;
import com.elvenex.picwords2.level.Level;
import com.elvenex.picwords2.level.LevelManager;
import com.elvenex.picwords2.level.LevelSet;
import com.elvenex.picwords2.screens.game.GameManager;
import com.elvenex.picwords2.screens.game.Letter;
import com.elvenex.picwords2.screens.game.LetterBox;
import com.elvenex.picwords2.screens.game.Word;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

import unnamed.GenericFunctionHelper;

@SerializedClass
public class LevelProgress {

    private int level = 1;
    private final String[] words = new String[3];
    private final String[] letters = new String[3];
    /**
     * Indices into the space-stripped word of characters already placed; apostrophes and periods
     * go here when the pools are built.
     */
    private final IntArray[] fixedLetters = new IntArray[3];
    public Language language;

    public LevelProgress(Language language) {
        super();
        this.language = language;
        for (int i = 0; i < 3; ++i) {
            fixedLetters[i] = new IntArray();
        }
    }

    /**
     * Leaves the fixedLetters slots null, which isLevelCompleted guards against.
     */
    private LevelProgress() {
    }

    /**
     * Apostrophes, curly apostrophes and periods become fixed positions instead of pool letters;
     * the remaining characters are padded with random letters and then scrambled.
     */
    private void createLetters() {
        CharArray buffer = new CharArray();
        for (int i = 0; i < 3; ++i) {
            buffer.clear();
            String word = getWordWithoutSpaces(i);
            if (word != null) {
                final int wl = word.length();
                int extra = 0;
                for (int c = 0; c < wl; ++c) {
                    final char chr = word.charAt(c);
                    if (chr == '\'' || chr == '’' || chr == '.') {
                        getFixedLetters(i).add(c);
                        ++extra;
                        continue;
                    }
                    buffer.add(chr);
                }
                final int letterCount = wl - extra;
                // pad the letters with random characters up to a level dependent minimum
                int minLetters = (level < 5) ? 6 : ((level < 10) ? 8 : 10);
                // Rounds letterCount down to even and adds 2, or 4 from level 10, never going
                // below minLetters; level 3 with 5 letters gives max(6, 2+4) = 6, one padding
                // letter, and level 12 with 9 letters gives max(10, 4+8) = 12, three.
                int base = Math.max(minLetters, ((level < 10) ? 2 : 4) + letterCount - letterCount % 2);
                for (int c = letterCount; c < base; ++c) {
                    buffer.add(getRandomChar());
                }
                if (level > 8) {
                    buffer.shuffle();
                } else {
                    // Level 1's first word is not mixed, so its letters appear in word order
                    // before the padding.
                    if (!(level == 1 && i <= 0)) {
                        // early levels only mix some of the word's letters with the padding
                        int step = letterCount <= 7 ? 2 : 3;
                        // Swap partners come from index letterCount onward, so starting at 1 keeps
                        // the first letter in place; on level 2 with 5 letters padded to 6 and
                        // step 2, index 2 swaps with 5, then index 4 with 5.
                        for (int c = (level < 4 || letterCount <= 7) ? 1 : 0; c < buffer.size; ++c) {
                            if (c % step == 0) {
                                final int s = MathUtils.random(letterCount, buffer.size - 1);
                                buffer.swap(c, s);
                            }
                        }
                    }
                }
                letters[i] = buffer.toString("");
            }
        }
    }

    private char getRandomChar() {
        final Language locale = language;
        final String alphabet = locale.getAlphabet();
        final char c = alphabet.charAt(MathUtils.random(alphabet.length() - 1));
        // ß is redrawn because Character.toUpperCase leaves it lower-case, since it has no
        // single-character capital.
        if (c == 'ß')
            return getRandomChar();
        return Character.toUpperCase(c);
    }

    private String getWordWithoutSpaces(int index) {
        final String word = getWord(index);
        return word != null ? word.replaceAll(" ", "") : null;
    }

    /**
     * Blanks a position with a space instead of deleting it, so the other pool indices stay valid;
     * "ABCD" at position 1 becomes "A CD".
     */
    private void removeLetter(int boxIndex, int position) {
        letters[boxIndex] = letters[boxIndex].substring(0, position) + " " + letters[boxIndex].substring(position + 1);
    }

    private void reportLevelProgressChanged() {
        // only the player's own progress is reported; a replayed or random level's is not
        if (PlayerStatus.getInstance().getLevelProgress(language) == this)
            PlayerStatus.getInstance().reportLevelProgressChanged(this);
    }

    /**
     * Fisher–Yates shuffle in place: each pass swaps slot i with a random slot from 0 to i.
     */
    private static void shuffleArray(String[] ar) {
        final Random rnd = MathUtils.random;
        for (int i = ar.length - 1; i > 0; i--) {
            final int index = (int) rnd.nextLong(i + 1);
            final String a = ar[index];
            ar[index] = ar[i];
            ar[i] = a;
        }
    }

    public IntArray getFixedLetters(int index) {
        return fixedLetters[index];
    }

    public String getLetters(int index) {
        return letters[index];
    }

    public String getWord(int index) {
        return words[index];
    }

    /**
     * A word counts as solved when its fixed list holds as many positions as its space-stripped
     * length; a missing word or list means incomplete.
     */
    public boolean isLevelCompleted() {
        for (int i = 0; i < 3; ++i) {
            String word = getWordWithoutSpaces(i);
            if (word == null) return false;
            IntArray fixFified = getFixedLetters(i);
            if (fixFified == null) return false;
            if (word.length() != fixFified.size) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when the first slot is filled and the stored words all belong to this level's
     * entry in the language's level set, so a cleared progress reads as not started.
     */
    public boolean isLevelStarted() {
        LevelManager levelManager = LevelManager.getInstance();
        Language language = this.language;
        int levelIndex = levelManager.getLevelIndex(this.level);
        ObjectMap<Language, LevelSet> levelSets = levelManager.levelSets;
        if (!levelSets.containsKey(language)) {
            LevelSet newSet = new LevelSet(language);
            newSet.read();
            levelSets.put(language, newSet);
        }
        LevelSet levelSet = levelSets.get(language);
        Level level = levelSet != null ? levelSet.getLevel(levelIndex) : null;
        String[] words = this.words;

        return words[0] != null && level != null && Arrays.asList(level.getWords()).containsAll(Arrays.asList(words));
    }

    public int level() {
        return level;
    }

    /**
     * Blanks up to four pool letters that are absent from the word or appear more often in the
     * pool than in the word. With a reloadable skin, the matching letter actors are also detached
     * and faded back into the pool.
     */
    public void removeWrongLetters(int index) {
        String word = getWordWithoutSpaces(index);
        if (word == null) return;
        if (AppSkin.getInstance().reloadable) {
            GameManager gameMan = GameManager.getInstance();
            final LetterBox letterBox = gameMan.getLetterBox();
            final Word wordObj = gameMan.getWords()[index];
            final Array<Letter> sharedLetters = new Array<Letter>();
            sharedLetters.addAll(letterBox.letters);
            sharedLetters.addAll(wordObj.letters);
            int counter = 0;
            // Each actor's index is its original pool position, which stays valid because
            // removeLetter only replaces characters.
            for (final Letter shLetter : sharedLetters) {
                if (shLetter == null) continue;
                String shLetters = getLetters(index);
                int orgFrom = shLetter.index;
                String letter = String.valueOf(shLetters.charAt(orgFrom));
                // The pool is reread each pass, so a pool with three E against a word with two
                // loses exactly one E.
                int count1 = StringUtils.countMatches(shLetters, letter);
                int count2 = StringUtils.countMatches(word, letter);
                if (!shLetter.fixed)
                    if (!word.contains(letter) || count1 > count2) {
                        // detach the letter from its box and word, then fade it out and give it back to the pool
                        int boxPos = letterBox.letters.indexOf(shLetter, true);
                        if (boxPos != -1) {
                            letterBox.letters.set(boxPos, null);
                        }
                        int wordPos = wordObj.letters.indexOf(shLetter, true);
                        if (wordPos != -1) {
                            wordObj.letters.set(wordPos, null);
                        }
                        AlphaAction fadeOut = Actions.fadeOut(0.5f);
                        FreeActorAction freeAction = Actions.action(FreeActorAction.class);
                        freeAction.pool = gameMan.letterPool;
                        shLetter.addAction(Actions.sequence(fadeOut, freeAction));
                        ++counter;
                        removeLetter(index, orgFrom);
                        if (counter == 4) break;
                    }
            }
        } else {
            String shLetters = getLetters(index);
            int shNr = shLetters.length();
            int counter = 0;
            for (int orgFrom = 0; orgFrom < shNr; ++orgFrom) {
                shLetters = getLetters(index);
                char reload = shLetters.charAt(orgFrom);
                // A blank is never in the stripped word, so without this skip it would count as a
                // wrong letter again.
                if (reload == ' ')
                    continue;
                String letter = String.valueOf(shLetters.charAt(orgFrom));
                int count1 = StringUtils.countMatches(shLetters, letter);
                int count2 = StringUtils.countMatches(word, letter);
                if (!(!word.contains(letter) || count1 > count2))
                    continue;
                ++counter;
                removeLetter(index, orgFrom);
                if (counter == 4) break;
            }
        }
    }

    public void reset() {
        for (int i = 0; i < 3; ++i) {
            words[i] = null;
            letters[i] = null;
            // Setting size to zero empties the fixed lists but keeps the IntArray objects; the
            // level number is kept.
            fixedLetters[i].size = 0;
        }
    }

    /**
     * Each apostrophe or period whose position is not yet fixed is added to the fixed list, and
     * the first equal character left in the pool is blanked.
     */
    public void searchForSpecialCharacters() {
        for (int i = 0; i < 3; ++i) {
            String word = getWordWithoutSpaces(i);
            if (word == null) continue;
            final int wl = word.length();
            final IntArray fixed = getFixedLetters(i);
            for (int c = 0; c < wl; ++c) {
                final char chr = word.charAt(c);
                if (chr == '\'' || chr == '’' || chr == '.') {
                    boolean found = false;
                    for (int j = fixed.size - 1; j >= 0; --j) {
                        if (fixed.items[j] == c) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        fixed.add(c);
                        removeLetter(i, letters[i].indexOf(chr));
                    }
                }
            }
        }
    }

    /**
     * Moves to another level without loading its words, so isLevelStarted stays false until
     * startLevel runs.
     */
    public void setLevel(int level) {
        this.level = level;
        reset();
        reportLevelProgressChanged();
    }

    public void startLevel(int level) {
        LevelManager levelManager = LevelManager.getInstance();

        Language localization = this.language;
        ObjectMap<Language, LevelSet> levelSets = levelManager.levelSets;
        LevelSet levelSet;
        if (levelSets.containsKey(localization)) {
            levelSet = levelSets.get(localization);
        } else {
            levelSet = new LevelSet(localization);
            levelSet.read();
            levelSets.put(localization, levelSet);
        }
        levelManager.currentLevelSet = levelSet;

        LevelManager levelManager1 = LevelManager.getInstance();
        Language localization1 = this.language;
        int localLevel = levelManager1.getLevelIndex(level);
        ObjectMap<Language, LevelSet> levelSets1 = levelManager1.levelSets;
        if (!levelSets1.containsKey(localization1)) {
            LevelSet newSet = new LevelSet(localization1);
            newSet.read();
            levelSets1.put(localization1, newSet);
        }
        LevelSet levelSet1 = levelSets1.get(localization1);
        Level levelObject = levelSet1 != null ? levelSet1.getLevel(localLevel) : null;

        // Without level data the stored level and words stay unchanged.
        if (levelObject == null) {
            GenericFunctionHelper.throwIllegalState("Data for level " + level + " not available!");
            return;
        }
        this.level = level;
        for (int i = 0; i < 3; i++) {
            words[i] = levelObject.getWord(i);
        }

        // the first level keeps its words in order
        if (level != 1) {
            shuffleArray(words);
        }
        // Pools are built after the shuffle, so each pool matches the word now in its slot.
        createLetters();
    }

    public void store() {
        PlayerStatus.getInstance().store();
    }
}
