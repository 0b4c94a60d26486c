/*
 * Listener for the AdMob app-open ad. It reloads the ad after each close and retries a failed load
 * up to four times, 10 apart, before resetting the count. It marks adJustShown when the ad shows;
 * clicks and show failures are only logged.
 */
package com.jalbevio.commons.ads;

import com.jalbevio.commons.util.TimerUtils;

import org.robovm.pods.Log;
import org.robovm.pods.ads.AdListener;

import unnamed.MultiTaskRunnable3;

class GameAdsManager$7 implements AdListener {

	public int failureCount;

	public final GameAdsManager manager;

	public GameAdsManager$7(GameAdsManager manager) {
		this.manager = manager;
	}

	public void a() {
		Log.debug("GameAdsManager", "App open ad clicked!");
	}

	public void b() {
		Log.debug("GameAdsManager", "App open ad hidden!");

		if (manager.appOpenAd != null) {
			manager.appOpenAd.load();
		}
	}

	public void c() {
		Log.debug("GameAdsManager", "App open ad loaded!");
		failureCount = 0;
	}

	public void d() {
		Log.warn("GameAdsManager", "App open ad failed to show!");
	}

	public void e() {
		Log.warn("GameAdsManager", "App open ad failed to load!");

		failureCount++;
		// On the 5th failure in a row retries stop and the count goes back to 0.
		if (failureCount < 5 && manager.appOpenAd != null) {
			TimerUtils.schedule(new MultiTaskRunnable3(manager.appOpenAd, 20), 10);
		} else {
			failureCount = 0;
		}
	}

	public void f() {
		manager.adJustShown = true;
		Log.debug("GameAdsManager", "App open ad shown!");
	}
}
