/*
 * Listener for the rewarded ad. Closing it posts an AudioManager task to the main thread and
 * schedules a reload 1 later. Load failures are retried up to four times, 5 apart, through
 * RewardedAdReloadTask. A failed show reports false to any waiting reward callback.
 */
package com.jalbevio.commons.ads;

import com.jalbevio.commons.audio.AudioManager;
import com.jalbevio.commons.util.ThreadUtils;
import com.jalbevio.commons.util.TimerUtils;

import java.util.Objects;

import org.robovm.pods.Log;
import org.robovm.pods.ads.AdListener;

import unnamed.MultiTaskRunnable3;
import unnamed.SdkTaskRunner;

class GameAdsManager$5 implements AdListener {

	/**
	 * Counts consecutive load failures; it drops back to 0 after a successful load or after the
	 * 5th failure.
	 */
	public int failureCount;

	public final GameAdsManager manager;

	public GameAdsManager$5(GameAdsManager manager) {
		this.manager = manager;
	}

	public void a() {
		Log.debug("GameAdsManager", "Incentivized ad clicked!");
	}

	public void b() {
		Log.debug("GameAdsManager", "Incentivized ad hidden!");

		AudioManager audioManager = AudioManager.getInstance();
		// Throws NullPointerException when no AudioManager instance exists, before the audio task
		// is posted or the reload is scheduled.
		Objects.requireNonNull(audioManager);
		ThreadUtils.runOnMainThread(new MultiTaskRunnable3(audioManager, 18));

		TimerUtils.schedule(new RewardedAdReloadTask(this, 0), 1);
	}

	public void c() {
		Log.debug("GameAdsManager", "Incentivized ad loaded!");

		failureCount = 0;
	}

	public void d() {
		Log.warn("GameAdsManager", "Incentivized ad failed to show!");

		manager.notifyRewardCallback(false);
	}

	public void e() {
		Log.warn("GameAdsManager", "Incentivized ad failed to load!");

		failureCount++;
		if (failureCount < 5 && manager.rewardedAd != null) {
			TimerUtils.schedule(new RewardedAdReloadTask(this, 1), 5);
		} else {
			failureCount = 0;
		}
	}

	public void f() {
		// Setting adJustShown keeps the resume after this ad from showing an interstitial.
		manager.adJustShown = true;
		Log.debug("GameAdsManager", "Incentivized ad shown!");

		ThreadUtils.runOnMainThread(new SdkTaskRunner(7));
	}
}
