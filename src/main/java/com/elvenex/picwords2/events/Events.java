package com.elvenex.picwords2.events;

import com.elvenex.picwords2.status.LevelTracker;
import com.elvenex.picwords2.status.PlayerStatus;
import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localization;

import org.robovm.pods.analytics.EventData;
import org.robovm.pods.analytics.EventParameterName;
import org.robovm.pods.billing.Transaction;
import org.robovm.pods.mobile.SocialNetwork;

/**
 * The game's analytics events; each is logged through the commons event trackers.
 */
public final class Events {

    /** A finished level, from its tracker. */
    static class LevelEndEvent extends EventData {
        /**
         * Logged under the name levelName.
         */
        @EventParameterName("levelName")
        public final String level;
        public final Language language;
        public final int startCredits, endCredits;
        public final int restarts;
        public final int hintsUsed, creditsUsed;
        public final float duration;

        LevelEndEvent(LevelTracker tracker) {
            // The level number as text.
            this.level = String.valueOf(tracker.level);
            this.language = tracker.language;
            this.startCredits = tracker.startCredits;
            this.endCredits = tracker.endCredits;
            this.restarts = tracker.restarts;
            this.hintsUsed = tracker.hintsUsed;
            this.creditsUsed = tracker.creditsUsed;
            this.duration = tracker.duration;
        }
    }

    private Events() {
    }

    /**
     * The current localization language, read at the time of the call.
     */
    public static Language getLanguageForEvents() {
        return Localization.getInstance().getLanguage();
    }

    /** The player's level; "random" once all levels are done and random levels are played. */
    public static String getLevelNameForEvents() {
        final PlayerStatus status = PlayerStatus.getInstance();
        // This is checked first, so a player who has finished all levels is reported as "random"
        // whatever the progress level is.
        if (status.hasCompletedAllLevels())
            return "random";
        return String.valueOf(status.getLevelProgress().level());
    }

    /**
     * The first argument of each logEvent is the event name the trackers record, so these names
     * should stay fixed.
     */
    public static void likedFacebookFanpage() {
        CommonEvents.logEvent("Like Fanpage", new LikeFacebookFanpageEvent());
    }

    public static void logLevelTracker(LevelTracker tracker) {
        CommonEvents.logEvent("Level End", new LevelEndEvent(tracker));
    }

    public static void purchaseCompleted(Transaction transaction) {
        CommonEvents.logEvent("Purchase", new PurchaseEvent(transaction));
    }

    public static void shared(SocialNetwork network) {
        CommonEvents.logEvent("Share", new ShareEvent(network));
    }
}
