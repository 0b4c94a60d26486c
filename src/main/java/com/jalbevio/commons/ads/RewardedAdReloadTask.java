/*
 * Delayed reload of GameAdsManager's rewarded ad. GameAdsManager$5 schedules it with action 0
 * after a close and with action 1 after a load failure.
 */
package com.jalbevio.commons.ads;

import org.robovm.pods.ads.Ad;

public final class RewardedAdReloadTask implements Runnable {

	public final int action;

	public final GameAdsManager$5 rewardedListener;

	public RewardedAdReloadTask(GameAdsManager$5 listener, int action) {
		this.action = action;
		this.rewardedListener = listener;
	}

	public void run() {
		// Both actions read the manager's current ad at run time and reload it only if it is still
		// not ready.
		switch (action) {
			case 0:
				Ad rewardedAd = rewardedListener.manager.rewardedAd;
				if (rewardedAd != null && !rewardedAd.isReady()) {
					rewardedListener.manager.rewardedAd.load();
				}
				break;
			default:
				Ad rewardedAd1 = rewardedListener.manager.rewardedAd;
				if (rewardedAd1 != null && !rewardedAd1.isReady()) {
					rewardedListener.manager.rewardedAd.load();
				}
				break;
		}
	}
}
