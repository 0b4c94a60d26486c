/*
 * Relays reward notifications from incentivized ads and offerwalls to a GameAdsManager, logging
 * each reward amount and posting an AdsVolumeTask through ThreadUtils.postRunnable.
 */
package unnamed;

import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.util.ThreadUtils;

import org.robovm.pods.Log;
import org.robovm.pods.ads.IncentivizedAdResultListener;
import org.robovm.pods.ads.OfferwallRewardListener;

public final class GameAdsRewardListener implements IncentivizedAdResultListener, OfferwallRewardListener {
    public final GameAdsManager manager;

    public GameAdsRewardListener(GameAdsManager gameAdsManager) {
        this.manager = gameAdsManager;
    }

    @Override // org.robovm.pods.ads.IncentivizedAdResultListener
    public final void a(double d) {
        GameAdsManager gameAdsManager = this.manager;
        // The mode 0 task is posted only when ads are enabled, but the reward callback below fires
        // with true in every case, on the calling thread.
        if (gameAdsManager.adsEnabled) {
            Log.debug("GameAdsManager", "Incentivized ad rewarded: " + d);
            ThreadUtils.postRunnable(new AdsVolumeTask(gameAdsManager, d, 0));
        }
        gameAdsManager.notifyRewardCallback(true);
    }

    @Override // org.robovm.pods.ads.OfferwallRewardListener
    public final void b(double d) {
        // getClass() only null-checks the manager; offerwall rewards ignore adsEnabled and always
        // post a mode 1 task.
        this.manager.getClass();
        Log.debug("GameAdsManager", "Offerwall rewarded: " + d);
        ThreadUtils.postRunnable(new AdsVolumeTask(this.manager, d, 1));
    }
}
