/*
 * Reacts to the ad network setup results reported through AdsManager. A failed setup schedules
 * another initNetwork call through AdNetworkInitTask. A successful one creates, configures and
 * starts loading the ad objects for that network and stores them on the shared GameAdsManager.
 * From then on the per-ad listeners ($2 to $7) drive reloading and display. Once the objects
 * exist, the game's handler is notified on the main thread.
 */
package com.jalbevio.commons.ads;

import com.jalbevio.commons.util.ThreadUtils;
import com.jalbevio.commons.util.TimerUtils;

import org.robovm.pods.Log;
import org.robovm.pods.Platform;
import org.robovm.pods.ads.AdsManager;
import org.robovm.pods.ads.AdsNetwork;
import org.robovm.pods.ads.AdsNetworkSetupListener;
import org.robovm.pods.ads.AppOpenAd;
import org.robovm.pods.ads.BannerAd;
import org.robovm.pods.ads.BannerPosition;
import org.robovm.pods.ads.IncentivizedAd;
import org.robovm.pods.ads.Offerwall;

import unnamed.CommonUtils;
import unnamed.GameAdsRewardListener;
import unnamed.GenericFunctionHelper;
import unnamed.MultiTaskRunnable3;

class GameAdsManager$1 implements AdsNetworkSetupListener {

	/**
	 * May be null; in that case the notification at the end of a successful setup is skipped.
	 */
	public final GameAdsHandler handler;

	public final GameAdsManager manager;

	public GameAdsManager$1(GameAdsManager manager, GameAdsHandler handler) {
		this.manager = manager;
		this.handler = handler;
	}

	/**
	 * Every failure schedules one more attempt for the same network, and nothing here limits the
	 * number of retries.
	 */
	public void a(AdsNetwork network) {
		Log.warn("GameAdsManager", "Failed to setup ad network: " + network);

		// Retry in one minute in case of initialization issues
		TimerUtils.schedule(new AdNetworkInitTask(this, network), 60);
	}

	public void b(AdsNetwork network) {
		Log.debug("GameAdsManager", "Ad network successfully setup: " + network);

		// Only AdMob and Tapjoy create ads; any other network falls straight through to the
		// handler notification.
		switch (network) {
			case AdMob:
				// Banner, static, video and app-open ads are created only when canShowAds allows
				// them. The rewarded ad below is created either way, so premium accounts still get
				// one.
				boolean shouldShowAds = GameAdsManager.canShowAds();
				if (shouldShowAds) {
					// Each ad kind is optional: a null unit id in the AdMob config skips it and
					// leaves the matching manager field null, and the listeners and show methods
					// check for that.
					if (manager.admobConfig.getBannerAdUnitId() != null)
					{
						String bannerAdUnitId = manager.admobConfig.getBannerAdUnitId();
						// If this guard fails, the illegal-state helper is called and the method
						// returns, so the remaining ads and the handler notification are skipped
						// for this result.
						if (!AdsManager.c().c.contains(AdsNetwork.AdMob)) {
							GenericFunctionHelper.throwIllegalState(CommonUtils.concatThree("Need to initialize ad network ", String.valueOf(AdsNetwork.AdMob), " before creating ad views!"));
							return;
						}
						manager.bannerAd = (BannerAd) Platform.getPlatform().createInstance("AdMob", BannerAd.class, new Object[]{bannerAdUnitId});
						// Loading starts right away; GameAdsManager$2 decides whether to show or
						// hide the banner once it has loaded.
						manager.bannerAd.setPosition(BannerPosition.Bottom);
						manager.bannerAd.setListener(new GameAdsManager$2(manager));
						manager.bannerAd.load();
					}
					if (manager.admobConfig.getStaticAdUnitId() != null) {
						manager.staticInterstitial = AdsManager.c().a(manager.admobConfig.getStaticAdUnitId());
						manager.staticInterstitial.setListener(new GameAdsManager$3(manager));
						manager.staticInterstitial.load();
					}
					if (manager.admobConfig.getVideoAdUnitId() != null) {
						manager.videoInterstitial = AdsManager.c().a(manager.admobConfig.getVideoAdUnitId());
						manager.videoInterstitial.setListener(new GameAdsManager$4(manager));
						manager.videoInterstitial.load();
					}
					if (manager.admobConfig.getAppOpenAdUnitId() != null) {
						String appOpenAdUnitId = manager.admobConfig.getAppOpenAdUnitId();
						if (!AdsManager.c().c.contains(AdsNetwork.AdMob)) {
							GenericFunctionHelper.throwIllegalState(CommonUtils.concatThree("Need to initialize ad network ", String.valueOf(AdsNetwork.AdMob), " before creating ad views!"));
							return;
						}
						manager.appOpenAd = (AppOpenAd) Platform.getPlatform().createInstance("AdMob", AppOpenAd.class, new Object[]{appOpenAdUnitId});
						manager.appOpenAd.setListener(new GameAdsManager$7(manager));
						manager.appOpenAd.load();
					}
				}
				if (manager.admobConfig.getRewardedAdUnitId() != null) {
					String rewardedAdUnitId = manager.admobConfig.getRewardedAdUnitId();
					if (!AdsManager.c().c.contains(AdsNetwork.AdMob)) {
						GenericFunctionHelper.throwIllegalState(CommonUtils.concatThree("Need to initialize ad network ", String.valueOf(AdsNetwork.AdMob), " before creating ad views!"));
						return;
					}
					manager.rewardedAd = (IncentivizedAd) Platform.getPlatform().createInstance("AdMob", IncentivizedAd.class, new Object[]{rewardedAdUnitId});
					manager.rewardedAd.setListener(new GameAdsManager$5(manager));
					manager.rewardedAd.setIncentivizedResultListener(new GameAdsRewardListener(manager));
					manager.rewardedAd.load();
				}
				break;
			case Tapjoy:
				if (!AdsManager.c().c.contains(network)) {
					GenericFunctionHelper.throwIllegalState(CommonUtils.concatThree("Need to initialize ad network ", String.valueOf(network), " before creating ad views!"));
					return;
				}
				manager.offerwall = (Offerwall) Platform.getPlatform().createInstance("Tapjoy", Offerwall.class, new Object[]{"Offerwall"});
				manager.offerwall.setListener(new GameAdsManager$6(manager));
				// The rewarded ad and the offerwall each get their own GameAdsRewardListener bound
				// to the same manager.
				manager.offerwall.setRewardListener(new GameAdsRewardListener(manager));
				manager.offerwall.load();
				break;
		}

		// Runs after a success for any network, but not after an early return from a failed guard.
		if (handler != null) {
			ThreadUtils.runOnMainThread(new MultiTaskRunnable3(handler, 16));
		}
	}
}
