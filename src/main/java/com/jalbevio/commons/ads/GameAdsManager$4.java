/*
 * Listener for the video interstitial, built like the static one. Closing it reloads the ad, and
 * failed loads are retried 10 apart up to four times in a row. A show marks adJustShown and logs
 * the same interstitial event.
 */
package com.jalbevio.commons.ads;

import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.events.data.InterstitialEvent;
import com.jalbevio.commons.util.TimerUtils;

import org.robovm.pods.Log;
import org.robovm.pods.ads.AdListener;

import unnamed.MultiTaskRunnable3;

class GameAdsManager$4 implements AdListener {

	/**
	 * Counts load failures since the last success or the last give-up.
	 */
	public int failureCount;

	public final GameAdsManager manager;

	public GameAdsManager$4(GameAdsManager manager) {
		this.manager = manager;
	}

	public void a() {
		Log.debug("GameAdsManager", "Video interstitial clicked!");
	}

	public void b() {
		Log.debug("GameAdsManager", "Video interstitial hidden!");

		if (manager.videoInterstitial != null) {
			manager.videoInterstitial.load();
		}
	}

	public void c() {
		Log.debug("GameAdsManager", "Video interstitial loaded!");
		failureCount = 0;
	}

	public void d() {
		Log.warn("GameAdsManager", "Video interstitial failed to show!");
	}

	public void e() {
		Log.warn("GameAdsManager", "Video interstitial failed to load!");

		failureCount++;
		// Example: the 5th failure in a row finds the count at 5, schedules nothing and resets it
		// to 0.
		if (failureCount < 5 && manager.videoInterstitial != null) {
			TimerUtils.schedule(new MultiTaskRunnable3(manager.videoInterstitial, 17), 10);
		} else {
			failureCount = 0;
		}
	}

	public void f() {
		// Because of this flag, the resume that follows the ad does not try another fullscreen ad.
		manager.adJustShown = true;
		Log.debug("GameAdsManager", "Video interstitial shown!");

		CommonEvents.logEvent("Showed Interstitial", new InterstitialEvent());
	}
}
