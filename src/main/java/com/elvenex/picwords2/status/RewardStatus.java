package com.elvenex.picwords2.status;

import com.elvenex.picwords2.RemoteConfig;
import com.elvenex.picwords2.social.IncentiveShareTimes;
import com.jalbevio.commons.server.SerializedClass;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One-time and timed rewards of the player: the bonus, the share wait times and the Facebook
 * rewards; stored with the player status.
 */
@SerializedClass
public class RewardStatus {

    public static RewardStatus getInstance() {
        return PlayerStatus.getInstance().getRewardStatus();
    }

    private final RewardBonus bonus = new RewardBonus();
    private IncentiveShareTimes shareTimes = new IncentiveShareTimes();
    private boolean facebookSignUpRewarded;
    private boolean facebookFanPageLiked;
    /** The day (yyyyMMdd) of the last rewarded video, and how many were watched on it. */
    private int videoDay, videoWatches;

    public RewardStatus() {
    }

    public RewardBonus getBonus() {
        return bonus;
    }

    public IncentiveShareTimes getShareTimes() {
        return shareTimes;
    }

    public boolean isFacebookFanPageLiked() {
        return facebookFanPageLiked;
    }

    public boolean isFacebookSignUpRewarded() {
        return facebookSignUpRewarded;
    }

    /** Starts a new bonus wait and forgets the share times and Facebook rewards. */
    public void reset() {
        bonus.reset();
        // A new object, so anyone holding the old share times must fetch them again. The video
        // count is kept.
        shareTimes = new IncentiveShareTimes();
        facebookSignUpRewarded = false;
        facebookFanPageLiked = false;
    }

    /**
     * The local date's digits as an int. Locale.ENGLISH keeps them ASCII so that parseInt can read
     * them.
     */
    private static int today() {
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date()));
    }

    /** Whether a rewarded video may be offered: today's count is under RemoteConfig's daily limit. */
    public boolean canWatchVideo() {
        // A different day means the stored count is stale and no video was watched today yet;
        // nothing is written here.
        return videoDay != today() || videoWatches < RemoteConfig.getInstance().getMaxVideoWatchesPerDay();
    }

    /** Counts a watched rewarded video for today. */
    public void onVideoWatched() {
        final int day = today();
        // The first watch of a new day restarts the count at 0 before this one is added.
        if (videoDay != day) {
            videoDay = day;
            videoWatches = 0;
        }
        videoWatches++;
        // Stored at once, so the count survives a restart on the same day.
        PlayerStatus.getInstance().store();
    }

    public void setFacebookFanPageLiked() {
        facebookFanPageLiked = true;
        PlayerStatus.getInstance().store();
    }

    public void setFacebookSignUpRewarded() {
        facebookSignUpRewarded = true;
        PlayerStatus.getInstance().store();
    }
}
