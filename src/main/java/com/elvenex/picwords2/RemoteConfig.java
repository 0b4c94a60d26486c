package com.elvenex.picwords2;

import com.jalbevio.commons.ServerConfig;
import com.jalbevio.commons.server.SerializedClass;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.screens.game.HelpType;

/** Server configuration for remote flags */
@SerializedClass
public final class RemoteConfig extends ServerConfig {
    /**
     * The shared ServerConfig instance is cast, so it must have been created as a RemoteConfig.
     */
    public static RemoteConfig getInstance() {
        return (RemoteConfig) ServerConfig.getInstance();
    }

    /**
     * The constructor is private, so instances come only from the serialization path, via
     * ServerConfig.getInstance().
     */
    private RemoteConfig() {}

    /** Coin rewards for various actions */
    private int levelReward = 5;
    /**
     * The defaults below apply until server values overwrite these fields.
     */
    private int chapterReward = 30;
    private int rateReward = 100;
    private int shareReward = 25;
    private int inviteReward = 3;
    private int connectReward = 100;
    private int videoReward = 3;

    /** Price for each help type */
    private int firstLetterCost = 70;
    private int randomLetterCost = 50;
    private int removeWrongLettersCost = 40;

    /** Max times user can watch video for rewards per day */
    private int maxVideoWatchesPerDay = 3;

    /** List of chapters to unlock */
    private int[] chaptersToUnlock = new int[0];

    /** Coins multiplier for mega bonus unlocking */
    private float megaBonusMultiplier = 3f;

    /** Levels frequency for showing interstitial ad */
    private int[] interstitialAdFrequencies = { 1, 3, 7, 2, 20, 1 };

    /** @return coin rewards for various actions */
    public int getReward(Earnable earnable) {
        // A null earnable gives a reward of 0 instead of throwing from the switch.
        if (earnable == null) {
            return 0;
        }
        switch (earnable) {
            case LevelComplete:
                return levelReward;
            case ChapterComplete:
                return chapterReward;
            case Rate:
                return rateReward;
            case Share:
                return shareReward;
            case Invite:
                return inviteReward;
            case FacebookConnect:
                return connectReward;
            case Video:
                return videoReward;
        }
        // An Earnable value with no case here also earns 0 coins.
        return 0;
    }

    /** @return price for buying particular help type */
    public int getCost(HelpType type) {
        // A null help type costs 0 instead of throwing from the switch.
        if (type == null) {
            return 0;
        }
        switch (type) {
            case FIRST_LETTER:
                return firstLetterCost;
            case RANDOM_LETTER:
                return randomLetterCost;
            case REMOVE_WRONG_LETTERS:
                return removeWrongLettersCost;
        }
        // A HelpType value with no case here costs 0.
        return 0;
    }

    /** @return how many times user can watch video for rewards per day */
    public int getMaxVideoWatchesPerDay() {
        return maxVideoWatchesPerDay;
    }

    /** @return list of chapters to unlock */
    public int[] getChaptersToUnlock() {
        // The array itself is returned, so callers' changes alter the config. The default is
        // empty, so no chapters are listed.
        return chaptersToUnlock;
    }

    /** @return coins multiplier for mega bonus unlocking */
    public float getMegaBonusMultiplier() {
        return megaBonusMultiplier;
    }

    /** @return levels frequency for showing interstitial ad */
    public int[] getInterstitialAdFrequencies() {
        // The array itself is returned, not a copy. The default holds six entries, starting 1, 3,
        // 7.
        return interstitialAdFrequencies;
    }
}
