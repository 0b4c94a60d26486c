package com.elvenex.picwords2.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.ObjectMap;
import com.elvenex.picwords2.account.AccountData;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localizable;

import java.util.Random;

/**
 * Keeps the level sets of the languages and maps the player's level numbers (from 1) to indexes
 * in a set. The first level is always the first of the set; the order of the others is shuffled
 * with the account's random seed, so each player gets an own order that follows the account.
 */
public class LevelManager implements Localizable {

    private static LevelManager instance;

    public static LevelManager getInstance() {
        if (instance == null)
            instance = new LevelManager();
        return instance;
    }

    /** Whether a level's content is on the device. */
    public static class LevelState {
        private final Level level;

        LevelState(Level level) {
            this.level = level;
        }

        public boolean isReady() {
            return level != null && Gdx.files.internal(level.getPhotoPath()).exists();
        }
    }

    /** A level index of the current set. */
    public static class LevelEntry {
        private final int index;

        LevelEntry(int index) {
            this.index = index;
        }

        /** An index is available when the current set has a level there whose content is ready. */
        public boolean isAvailable() {
            // The index is a set index, not a level number, so it is not mapped through the order.
            LevelSet set = getInstance().currentLevelSet;
            return set != null && getLevelState(set.getLevel(index)).isReady();
        }
    }

    public final ObjectMap<Language, LevelSet> levelSets = new ObjectMap<Language, LevelSet>();
    public LevelSet currentLevelSet;
    /** Level index of each level number - 1; built for the current set's size and seed. */
    private final IntArray order = new IntArray();
    private int orderSeed;

    private LevelManager() {
    }

    public static LevelEntry getLevelEntry(int index) {
        return new LevelEntry(index);
    }

    public static LevelState getLevelState(Level level) {
        return new LevelState(level);
    }

    public LevelSet getCurrentLevelSet() {
        return currentLevelSet;
    }

    /** The level of the player's level number in the current set, or null if it has none. */
    public Level getLevel(int levelNr) {
        return currentLevelSet != null ? currentLevelSet.getLevel(getLevelIndex(levelNr)) : null;
    }

    /** Index in the level set of the player's level number (from 1). */
    public int getLevelIndex(int levelNr) {
        IntArray order = getOrder();
        // With 10 levels, number 11 gives index 10, where the set has no level; number 0 gives -1.
        final int i = levelNr - 1;
        // Numbers beyond the set (or without a set) keep their plain index.
        return i >= 0 && i < order.size ? order.get(i) : i;
    }

    /** Number of the level in its level file (from 1) for the player's level number. */
    public int getOriginalLevelNr(int levelNr) {
        // This equals Level.getNumber of that level, since a set numbers its levels index + 1.
        return getLevelIndex(levelNr) + 1;
    }

    public void onLanguageChanged(Language language) {
        // Each language's set is read once and kept.
        LevelSet set = levelSets.get(language);
        if (set == null) {
            set = new LevelSet(language);
            set.read();
            levelSets.put(language, set);
        }
        currentLevelSet = set;
    }

    /** Drops the level order, so that it is built again with the account's (new) seed. */
    public void reset() {
        // A cleared order no longer matches the set's size, so the next getOrder rebuilds it.
        order.clear();
    }

    private IntArray getOrder() {
        final int count = currentLevelSet != null ? currentLevelSet.getLevelCount() : 0;
        final int seed = AccountData.getInstance().getRandomSeed();
        // The order is rebuilt when the set's size (another language) or the seed changes;
        // otherwise the same order is reused.
        if (order.size != count || orderSeed != seed) {
            order.clear();
            for (int i = 0; i < count; ++i)
                order.add(i);
            // Without a seed (not generated yet) the file order is kept.
            if (seed > 0) {
                // java.util.Random gives the same numbers for the same seed, so every device of
                // the account gets the same order.
                Random random = new Random(seed);
                // The loop stops at i = 2 and j runs from 1 to i, so position 0 never moves and
                // only positions 1 to count - 1 are shuffled. With 4 levels, i = 3 swaps with 1-3,
                // then i = 2 swaps with 1-2.
                for (int i = count - 1; i > 1; --i) {
                    final int j = 1 + random.nextInt(i);
                    order.swap(i, j);
                }
            }
            orderSeed = seed;
        }
        return order;
    }
}
