/*
 * Keeps persistent player state in a singleton that is loaded on first use: the credit balance,
 * level progress per language, the reward timer, and separate custom and random level progress.
 * Credit changes go through setCredits, which saves at once and notifies credit listeners, while
 * level completion adds rewards directly and saves through store. Progress changes are saved
 * before they reach registered listeners, which are transient and so are not saved. Only the
 * credit methods are synchronized.
 */
package com.elvenex.picwords2.status;

import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localization;
import com.jalbevio.commons.server.SerializedClass;
import com.jalbevio.commons.storage.Storage;
import com.jalbevio.commons.storage.StorageManager;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.elvenex.picwords2.account.AccountData;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.events.Events;
import com.elvenex.picwords2.level.ChapterManager;
import com.elvenex.picwords2.level.LevelManager;

import java.util.HashMap;
import java.util.Map;

import org.robovm.pods.Callback1;

@SerializedClass
public class PlayerStatus extends Storage<PlayerStatus> {

    private static final int START_CREDITS = 350;
    private static PlayerStatus instance;

    /**
     * The first call loads the saved instance stored under the class name; later calls return the
     * cached one.
     */
    public static PlayerStatus getInstance() {
        if (instance == null) {
            instance = StorageManager.getInstance().load(PlayerStatus.class, PlayerStatus.class.getName());
        }
        return instance;
    }

    private final transient Array<Callback1<Integer>> creditsAmountChangedListeners = new Array<Callback1<Integer>>();
    private final transient Array<Callback1<LevelProgress>> levelProgressChangedListeners = new Array<Callback1<LevelProgress>>();
    private int credits = START_CREDITS;
    private final Map<Language, LevelProgress> levelProgress = new HashMap<Language, LevelProgress>();
    private final RewardStatus rewardStatus = new RewardStatus();
    private LevelProgress customLevelProgress, randomLevelProgress;

    private PlayerStatus() {
        super();
    }

    public synchronized void reportCreditsChanged() {
        for (Callback1<Integer> listener : creditsAmountChangedListeners)
            listener.invoke(credits);
    }

    public synchronized void addCredits(int amount) {
        setCredits(credits + amount);
    }

    /**
     * Pays and advances only when the level is the current one or later, so replaying level 3 with
     * progress at 5 pays nothing and does not move progress back; the tracker event is logged
     * either way.
     */
    public void completeLevel(Language language, int level) {
        LevelProgress status = getLevelProgress(language);
        if (status.level() <= level) {
            status.setLevel(level + 1);
            credits += Earnable.LevelComplete.getCredits();
            // the last level of a chapter pays the chapter's reward too
            if (level % ChapterManager.LEVELS_PER_CHAPTER == 0)
                credits += Earnable.ChapterComplete.getCredits();
            store();
        }

        final LevelTracker tracker = Settings.getInstance().getLevelTracker();
        if (tracker != null)
            Events.logLevelTracker(tracker);
    }

    /**
     * Pays the level reward, then draws levels from 1 to the current set's count until one maps to
     * an available entry, and resets the random progress to it, creating that progress for the
     * current language on first use.
     */
    public void completeRandomLevel() {
        if (randomLevelProgress == null)
            randomLevelProgress = new LevelProgress(Localization.getInstance().getLanguage());
        final int levelsCount = LevelManager.getInstance().getCurrentLevelSet().getLevelCount();
        credits += Earnable.LevelComplete.getCredits();
        int level, index;
        do {
            level = MathUtils.random(1, levelsCount);
            index = LevelManager.getInstance().getLevelIndex(level);
        } while (!LevelManager.getLevelEntry(index).isAvailable());
        randomLevelProgress.setLevel(level);
        store();
    }

    /**
     * Passes the progress's own level, so the reward check always passes.
     */
    public void completeLevel() {
        LevelProgress status = getLevelProgress();
        completeLevel(status.level());
    }

    public void completeLevel(int level) {
        Language language = Localization.getInstance().getLanguage();
        completeLevel(language, level);
    }

    public synchronized int getAvailableCredits() {
        return credits;
    }

    /**
     * Replaced whenever the interface language differs, so custom progress never carries over
     * between languages.
     */
    public LevelProgress getCustomLevelProgress() {
        Language language = Localization.getInstance().getLanguage();
        if (customLevelProgress == null || customLevelProgress.language != language) {
            customLevelProgress = new LevelProgress(language);
        }
        return customLevelProgress;
    }

    public LevelProgress getLevelProgress() {
        Language language = Localization.getInstance().getLanguage();
        return getLevelProgress(language);
    }

    /**
     * Creates and registers progress on first request, so this never returns null.
     */
    public LevelProgress getLevelProgress(Language language) {
        LevelProgress status = levelProgress.get(language);
        if (status == null) {
            status = new LevelProgress(language);
            levelProgress.put(language, status);
        }
        return status;
    }

    public LevelProgress getRandomLevelProgress() {
        return randomLevelProgress;
    }

    public RewardStatus getRewardStatus() {
        return rewardStatus;
    }

    public boolean hasCompletedAllLevels() {
        final LevelManager manager = LevelManager.getInstance();
        // All levels are complete once the progress level passes the level count of the current
        // set.
        if (manager.getCurrentLevelSet() == null || getLevelProgress().level() <= manager.getCurrentLevelSet().getLevelCount())
            return false;

        return true;
    }

    public void listenForCreditsAmountChanged(Callback1<Integer> callback) {
        creditsAmountChangedListeners.add(callback);
    }

    public void listenForLevelProgressChanged(Callback1<LevelProgress> callback) {
        levelProgressChangedListeners.add(callback);
    }

    /**
     * Saves before notifying; reset passes null, so listeners must accept null.
     */
    public void reportLevelProgressChanged(LevelProgress levelProgress) {
        store();
        for (Callback1<LevelProgress> listener : levelProgressChangedListeners)
            listener.invoke(levelProgress);
    }

    /**
     * Clears level and random progress, restarts the bonus wait, resets chapters and levels, and
     * regenerates the account seed, then saves locally and through the account manager before
     * notifying. Credits and custom progress are kept.
     */
    public void reset() {
        levelProgress.clear();
        randomLevelProgress = null;
        rewardStatus.reset();
        ChapterManager.getInstance().reset();
        AccountData.getInstance().generateRandomSeed();
        LevelManager.getInstance().reset();
        store();
        AccountManager.getOrCreateInstance().storeData(true, false);
        reportLevelProgressChanged(null);
    }

    public synchronized void setCredits(int credits) {
        this.credits = credits;
        storeNow();
        reportCreditsChanged();
    }

    public void setRandomLevelProgress(LevelProgress randomLevelProgress) {
        this.randomLevelProgress = randomLevelProgress;
        store();
    }

    public boolean useCredits(int amount) {
        // The check and the deduction share one lock with setCredits, so two spends cannot both
        // pass against the same balance; spending 150 of 100 returns false and changes nothing.
        synchronized (PlayerStatus.this) {
            int credits = getAvailableCredits();
            if (amount > credits)
                return false;
            setCredits(credits - amount);
        }
        return true;
    }
}
