/*
 * Listener for the static interstitial. It reloads the ad after each close and retries failed
 * loads up to a capped count. A show sets GameAdsManager.adJustShown and logs an analytics event.
 */
package com.jalbevio.commons.ads;

import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.events.data.InterstitialEvent;
import com.jalbevio.commons.util.TimerUtils;

import org.robovm.pods.Log;
import org.robovm.pods.ads.AdListener;

import unnamed.MultiTaskRunnable3;

class GameAdsManager$3 implements AdListener {

	/**
	 * Counts consecutive load failures; a successful load or reaching the cap resets it.
	 */
	public int failureCount;

	public final GameAdsManager manager;

	public GameAdsManager$3(GameAdsManager manager) {
		this.manager = manager;
	}

	public void a() {
		Log.debug("GameAdsManager", "Static interstitial clicked!");
	}

	public void b() {
		Log.debug("GameAdsManager", "Static interstitial hidden!");

		if (manager.staticInterstitial != null) {
			manager.staticInterstitial.load();
		}
	}

	public void c() {
		Log.debug("GameAdsManager", "Static interstitial loaded!");

		failureCount = 0;
	}

	public void d() {
		Log.warn("GameAdsManager", "Static interstitial failed to show!");
	}

	public void e() {
		Log.warn("GameAdsManager", "Static interstitial failed to load!");

		failureCount++;
		// Failures 1 to 4 each schedule a reload 10 later. The 5th resets the count to 0 without a
		// retry, so a later load starts a fresh run of five.
		if (failureCount < 5 && manager.staticInterstitial != null) {
			TimerUtils.schedule(new MultiTaskRunnable3(manager.staticInterstitial, 17), 10);
		} else {
			failureCount = 0;
		}
	}

	public void f() {
		// Makes the next GameAdsManager.onResume just clear the flag instead of showing another
		// fullscreen ad.
		manager.adJustShown = true;

		Log.debug("GameAdsManager", "Static interstitial shown!");

		CommonEvents.logEvent("Showed Interstitial", new InterstitialEvent());
	}
}
