/*
 * Listener for the Tapjoy offerwall. Closing it schedules a manager task 3.5 later, reports
 * success to the reward callback and reloads the offerwall. Loading notifies the game's handler on
 * the main thread, the same way a network setup does.
 */
package com.jalbevio.commons.ads;

import com.jalbevio.commons.util.ThreadUtils;
import com.jalbevio.commons.util.TimerUtils;

import org.robovm.pods.Log;
import org.robovm.pods.ads.AdListener;

import unnamed.AdsManagerTask;
import unnamed.MultiTaskRunnable3;

class GameAdsManager$6 implements AdListener {

	/**
	 * Counts consecutive load failures, capped at five before it resets.
	 */
	public int failureCount;

	public final GameAdsManager manager;

	public GameAdsManager$6(GameAdsManager manager) {
		this.manager = manager;
	}

	public void a() {
		Log.debug("GameAdsManager", "Offerwall clicked!");
	}

	public void b() {
		Log.debug("GameAdsManager", "Offerwall hidden!");

		TimerUtils.schedule(new AdsManagerTask(manager, 2), 3.5f);

		// Reports true on every close, with no check of what happened inside the offerwall.
		manager.notifyRewardCallback(true);

		if (manager.offerwall != null) {
			manager.offerwall.load();
		}
	}

	public void c() {
		Log.debug("GameAdsManager", "Offerwall loaded!");

		if (manager.handler != null) {
			ThreadUtils.runOnMainThread(new MultiTaskRunnable3(manager.handler, 16));
		}

		failureCount = 0;
	}

	public void d() {
		Log.warn("GameAdsManager", "Offerwall failed to show!");

		manager.notifyRewardCallback(false);
	}

	public void e() {
		Log.warn("GameAdsManager", "Offerwall failed to load!");

		// Unlike the other listeners, every load failure also reports false to a waiting reward
		// callback, even when a retry follows. Retries come 10 apart, at most four in a row.
		manager.notifyRewardCallback(false);

		failureCount++;
		if (failureCount < 5 && manager.offerwall != null) {
			TimerUtils.schedule(new MultiTaskRunnable3(manager.offerwall, 19), 10);
		} else {
			failureCount = 0;
		}
	}

	public void f() {
		manager.adJustShown = true;
		Log.debug("GameAdsManager", "Offerwall ad shown!");
	}
}
