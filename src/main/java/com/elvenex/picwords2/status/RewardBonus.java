/*
 * Tracks a bonus that can be collected 6 hours after the last collection or reset, and picks a
 * slot in a fixed 16-entry value table. Collecting stores the time, adds the credits, replaces the
 * pending bonus notification with one due in 6 hours and logs an event.
 */
package com.elvenex.picwords2.status;

import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.events.data.BonusCollectEvent;
import com.jalbevio.commons.notifications.NotificationManager;
import com.jalbevio.commons.server.SerializedClass;
import com.badlogic.gdx.math.MathUtils;
import com.elvenex.picwords2.notifications.PushNotification;
import com.elvenex.picwords2.notifications.PushNotifications;
import com.elvenex.picwords2.scene.UnlockButton;

@SerializedClass
public class RewardBonus {

    public static final long COLLECT_BONUS_TIME	= 6L * 3600L * 1000L;
    private static final int[] BONUS_VALUES = {6, 50, 3, 2, 100, 20, 5, 15, 10, 500, 4, 10, 120, 250, 5, 25};

    private long lastCollect;

    public void collectBonus(int amount) {
        lastCollect = System.currentTimeMillis();
        PlayerStatus.getInstance().addCredits(amount);
        NotificationManager.getInstance().getHandler().cancelNotification("bonus");
        PushNotifications.schedule(PushNotification.BONUS, COLLECT_BONUS_TIME / 1000f);
        CommonEvents.logEvent("Bonus Collect", new BonusCollectEvent(amount));
    }

    public int[] getBonusValues() {
        return BONUS_VALUES;
    }

    /**
     * Purchase tasks redraw until the value lies between 50 and 120, which leaves 50, 100 or 120;
     * other tasks keep values under 50, plus 50 and 100 only when the single 10% roll made for
     * this call succeeded.
     */
    public int getRandomBonusPosition(UnlockButton.UnlockTask unlockTask) {
        final boolean fixedPurchasedPrice = unlockTask == UnlockButton.UnlockTask.Purchase;
        final boolean rareProbability = MathUtils.random.nextFloat() < 0.1f;
        while (true) {
            final int result = MathUtils.random(BONUS_VALUES.length - 1);
            final int value = BONUS_VALUES[result];
            if (fixedPurchasedPrice) {
                if (value < 50 || value > 120) continue;
            } else {
                if (value >= 50 && (!rareProbability || value > 100)) {
                    continue;
                }
            }
            return result;
        }
    }

    public long getRemainingBonusTime() {
        long passedTime = System.currentTimeMillis() - lastCollect;
        // A clock set back before the last collection counts as no time passed, so the wait stays
        // at the full 6 hours instead of growing.
        if (passedTime < 0L) {
            passedTime = 0L;
        }
        passedTime = COLLECT_BONUS_TIME - passedTime;
        return Math.max(0L, passedTime);
    }

    public boolean isBonusReady() {
        return getRemainingBonusTime() == 0L;
    }

    public void reset() {
        // Starts a fresh 6-hour wait rather than making the bonus ready.
        lastCollect = System.currentTimeMillis();
    }

    public void scheduleBonusNotification() {
        float time = getRemainingBonusTime() / 1000f;
        if (time > 0.0f) {
            PushNotifications.schedule(PushNotification.BONUS, time);
        }
    }
}
