package com.elvenex.picwords2.billing;

import com.elvenex.picwords2.RemoteConfig;
import com.elvenex.picwords2.status.PlayerStatus;

/**
 * The ways to earn coins. The amounts come from the remote config; a source the config has no
 * amount for earns its default reward.
 */
public enum Earnable {
    LevelComplete(5),
    ChapterComplete(30),
    Rate(100),
    Share(25),
    Invite(3),
    FacebookConnect(100),
    Video(3),
    OfferWall(100),
    Fanpage(25);

    private final int defaultReward;

    Earnable(int defaultReward) {
        this.defaultReward = defaultReward;
    }

    /** @return the coins this source gives now */
    public int getCredits() {
        final int reward = RemoteConfig.getInstance().getReward(this);
        // A config amount of 0 or less falls back to the default: Video earns 3 unless the config
        // sets a positive amount.
        return reward > 0 ? reward : defaultReward;
    }

    public int getDefaultReward() {
        return defaultReward;
    }

    /** Gives the player the coins of this source. @return the coins given */
    public int earn() {
        // The amount is read once, so the coins added and the value returned match.
        final int credits = getCredits();
        PlayerStatus.getInstance().addCredits(credits);
        return credits;
    }
}
