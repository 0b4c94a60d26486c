package unnamed;

import com.jalbevio.commons.ads.GameAdsManager;

import org.robovm.pods.Callback1;

/**
 * Runnable that answers the manager's pending reward callback with the result; posted to the main
 * thread by GameAdsManager.notifyRewardCallback.
 */
public final class RewardCallbackTask implements Runnable {

    public final int kind;

    public final GameAdsManager manager;

    public final boolean success;

    public RewardCallbackTask(GameAdsManager manager, boolean success, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.success = success;
    }

    @Override
    public final void run() {
        // The callback is taken before it runs, so each request is answered once; a later
        // failure (e.g. an offerwall load) finds none pending.
        Callback1<Boolean> callback = manager.rewardCallback;
        // Cleared before invoking, so a callback that starts a new reward request keeps the new
        // one pending.
        manager.rewardCallback = null;
        // With nothing pending the result is dropped.
        if (callback != null) {
            callback.invoke(success);
        }
    }
}
