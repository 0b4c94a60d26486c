/*
 * Banner callbacks that keep the banner's visibility in line with the current screen and the
 * premium state. Only the loaded and shown callbacks act; the others just log.
 */
package com.jalbevio.commons.ads;

import com.jalbevio.commons.screens.AbstractScreen;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.util.ThreadUtils;

import org.robovm.pods.Log;
import org.robovm.pods.ads.AdListener;
import org.robovm.pods.ads.BannerTransitionType;

import unnamed.AdsManagerTask;

class GameAdsManager$2 implements AdListener {

	public final GameAdsManager manager;

	public GameAdsManager$2(GameAdsManager manager) {
		this.manager = manager;
	}

	public void a() {
		Log.debug("GameAdsManager", "Banner clicked!");
	}

	public void b() {
		Log.debug("GameAdsManager", "Banner hidden!");
	}

	public void c() {
		Log.debug("GameAdsManager", "Banner loaded!");

		// A load can finish after the account went premium or after a switch to a screen without a
		// banner, so in those cases the banner is hidden instead of shown.
		AbstractScreen screen = ScreenManager.getInstance().getCurrentScreen();
		if (GameAdsManager.canShowAds() && screen != null && screen.hasBannerAd()) {
			manager.showBanner();
		} else if (manager.bannerAd != null) {
			manager.bannerAd.hide(BannerTransitionType.FADE);
		}
	}

	public void d() {
		Log.warn("GameAdsManager", "Banner failed to show!");
	}

	public void e() {
		Log.warn("GameAdsManager", "Banner failed to load!");
	}

	public void f() {
		Log.debug("GameAdsManager", "Banner shown!");
		// This is the same main-thread task that GameAdsManager posts after it shows a banner
		// itself.
		ThreadUtils.runOnMainThread(new AdsManagerTask(manager, 1));
	}
}
