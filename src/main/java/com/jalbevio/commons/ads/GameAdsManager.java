/*
 * Singleton that owns the game's ad objects and decides when each one is shown. setup hands
 * GameAdsManager$1 to AdsManager and starts AdMob and Tapjoy; that listener fills the ad fields,
 * and the per-ad listeners reload them and update adJustShown. Banners follow the current screen
 * through showBanner and its delayed retry. Fullscreen ads are tried on resume after a
 * server-configured pause, and canShowAds gates banners and interstitials.
 */
package com.jalbevio.commons.ads;

import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.Manager;
import com.jalbevio.commons.ServerConfig;
import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.screens.AbstractScreen;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.util.ThreadUtils;
import com.jalbevio.commons.util.TimerUtils;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;
import org.robovm.pods.Platform;
import org.robovm.pods.PlatformType;
import org.robovm.pods.ads.AdsManager;
import org.robovm.pods.ads.AdsNetwork;
import org.robovm.pods.ads.AppOpenAd;
import org.robovm.pods.ads.BannerAd;
import org.robovm.pods.ads.BannerTransitionType;
import org.robovm.pods.ads.IncentivizedAd;
import org.robovm.pods.ads.InterstitialAd;
import org.robovm.pods.ads.Offerwall;

import unnamed.AdsManagerTask;
import unnamed.RewardCallbackTask;

public final class GameAdsManager extends Manager {

	/**
	 * Set by any ad listener when an ad shows, or by onResume when it shows one; the next onResume
	 * only clears it.
	 */
	public boolean adJustShown;

	public boolean adsEnabled = true;

	public final AppConfig.AdMobConfig admobConfig = AppConfig.getInstance().getAdmobConfig();

	public BannerAd bannerAd;

	public IncentivizedAd rewardedAd;

	public Offerwall offerwall;

	public AppOpenAd appOpenAd;

	public InterstitialAd staticInterstitial;

	public InterstitialAd videoInterstitial;

	/**
	 * Holds the banner retry queued by showBanner. showBanner cancels it and refreshAds clears it
	 * when it runs.
	 */
	public Timer.Task hideBannerTimer;

	public GameAdsHandler handler;

	public Callback1<Boolean> rewardCallback;

	/**
	 * Wall-clock milliseconds at the last onPause, or 0 before any pause, which puts the first
	 * resume past the pause window.
	 */
	public long lastBackgroundTime;

	public float bannerHeight;

	/**
	 * Told the new banner height whenever it changes.
	 */
	public final Array<Callback1<Float>> bannerHeightListeners = new Array<>();

	public boolean setupDone;

	private static GameAdsManager instance;

	public final Array<Runnable> pendingTasks = new Array<>();

	/**
	 * Non-premium accounts always see ads; premium accounts see them only when AdsManager.c().d.b
	 * is true.
	 */
	public static boolean canShowAds() {
		return !AbstractAccountData.getInstance().isPremium() || AdsManager.c().d.b;
	}

	public static GameAdsManager getInstance() {
		if (instance == null) {
			instance = new GameAdsManager();
		}
		return instance;
	}

	/**
	 * Queues network initialization through the platform; the results come back to the listener
	 * set in setup. Tapjoy is skipped silently when its config or the chosen key is null. Both its
	 * android and ios entries must be present, because both are read before the platform check.
	 */
	public static void initNetwork(AdsNetwork network) {
		switch (network) {
			case AdMob: {
				AdsManager adsManager = AdsManager.c();
				Platform.getPlatform().g(new org.robovm.pods.ads.a_2(adsManager, AdsNetwork.AdMob, new String[0]));
				break;
			}
			case Tapjoy: {
				AppConfig.SingleKeyConfig tapjoyConfig = AppConfig.getInstance().getTapjoyConfig();
				if (tapjoyConfig != null) {
					AdsManager adsManager = AdsManager.c();
					String key = tapjoyConfig.android.key;
					String iosKey = tapjoyConfig.ios.key;
					if (Platform.f() == PlatformType.iOS) {
						key = iosKey;
					}
					if (key != null) {
						Platform.getPlatform().g(new org.robovm.pods.ads.a_2(adsManager, AdsNetwork.Tapjoy, new String[]{key}));
					}
				}
				break;
			}
		}
	}

	@Override
	public void onPause() {
		lastBackgroundTime = System.currentTimeMillis();
	}

	@Override
	public void onResume() {
		// Without privacy consent, neither a fullscreen ad nor the offerwall reward request
		// happens.
		if (PrivacyManager.getInstance().hasConsent()) {
			// Example: a pause at 100000 ms with a duration of 30 gives 130000. A resume at 120000
			// shows nothing; one at 131000 tries showFullscreenAd.
			final long minResumeTimestamp = (long) (lastBackgroundTime + ServerConfig.getInstance().getResumeAdPauseDuration() * 1000.0);
			// A resume that comes from closing an ad only clears the flag, so that ad is not
			// followed at once by another.
			if (adJustShown) {
				adJustShown = false;
			} else if (System.currentTimeMillis() >= minResumeTimestamp) {
				adJustShown = showFullscreenAd();
			}
			requestOfferwallRewards();
		}
	}

	public float getBannerHeight() {
		// 0 when ads are off or the AdMob guard fails.
		if (!canShowAds() || !AdsManager.c().c.contains(AdsNetwork.AdMob)) {
			return 0;
		}

		float height = 0;
		if (bannerAd != null) {
			height = (float) bannerAd.getHeight();
		}

		// Fall back to the standard banner heights while the real one is unknown
		if (height == 0) {
			// Example: a 1080-pixel-tall screen falls back to 90, and a 720-pixel one falls back
			// to 50.
			if (Gdx.graphics.getHeight() > 720) {
				height = 90;
			} else {
				height = 50;
			}
		}

		return height;
	}

	/**
	 * Has a side effect: a not-ready offerwall starts loading and false is returned, so a later
	 * call may succeed.
	 */
	public boolean isOfferwallReady() {
		if (offerwall != null) {
			if (offerwall.isReady()) {
				return true;
			} else {
				offerwall.load();
			}
		}
		return false;
	}

	/**
	 * Same pattern as isOfferwallReady, for the rewarded ad.
	 */
	public boolean isRewardedAdReady() {
		if (rewardedAd != null) {
			if (rewardedAd.isReady()) {
				return true;
			} else {
				rewardedAd.load();
			}
		}
		return false;
	}

	public void notifyRewardCallback(boolean success) {
		if (rewardCallback != null) {
			ThreadUtils.runOnMainThread(new RewardCallbackTask(this, success, 0));
		}
	}

	/**
	 * The banner is hidden here because showBanner only ever shows banners and never hides one.
	 */
	public void onPremiumPurchased() {
		if (bannerAd != null) {
			bannerAd.hide(BannerTransitionType.FADE);
		}

		AbstractAccountData.getInstance().setPremium();

		ThreadUtils.runOnMainThread(new AdsManagerTask(this, 1));
	}

	/**
	 * The delayed retry of showBanner: a banner still not ready loads again (its loaded callback
	 * shows it); otherwise the banner is shown now.
	 */
	public void refreshAds() {
		hideBannerTimer = null;
		if (bannerAd != null && !bannerAd.isReady()) {
			bannerAd.load();
		} else {
			showBanner();
		}
	}

	public void requestOfferwallRewards() {
		if (offerwall != null && isOfferwallReady()) {
			Log.debug("GameAdsManager", "Requesting Offerwall rewards...");
			offerwall.requestRewards();
		}
	}

	/**
	 * Runs once; later calls are ignored, even when they pass a different handler.
	 */
	public void setup(GameAdsHandler handler) {
		if (setupDone) return;

		Log.debug("GameAdsManager", "Setup ad manager...");
		this.handler = handler;

		// The listener is in place before either network starts, so it is there for their setup
		// results.
		AdsManager.c().b = new GameAdsManager$1(this, handler);

		TimerUtils.post(new AdsManagerTask(this, 2));

		initNetwork(AdsNetwork.AdMob);
		initNetwork(AdsNetwork.Tapjoy);

		setupDone = true;
	}

	public void showBanner() {
		// The pending retry is cancelled first, so at most one retry is queued at a time.
		if (hideBannerTimer != null) {
			hideBannerTimer.cancel();
			hideBannerTimer = null;
		}

		final AbstractScreen screen = ScreenManager.getInstance().getCurrentScreen();

		if (canShowAds() && screen != null && screen.hasBannerAd()) {
			if (bannerAd != null && bannerAd.isReady()) {
				bannerAd.show(BannerTransitionType.FADE);
				ThreadUtils.runOnMainThread(new AdsManagerTask(this, 1));

				return;
			}

			Log.warn("GameAdsManager", "Banner could not be shown!");
			hideBannerTimer = TimerUtils.schedule(new AdsManagerTask(this, 0), 30);
		}
	}

	/**
	 * Returns true only when an ad was shown. The video ad goes first when there is no handler or
	 * the handler allows it, then the static one. If neither is ready, only the static
	 * interstitial is asked to load.
	 */
	public boolean showFullscreenAd() {
		if (canShowAds()) {
			if ((handler == null || handler.canShowVideoAd())
				&& videoInterstitial != null && videoInterstitial.isReady()) {
				videoInterstitial.show();
				System.currentTimeMillis();
				return true;
			}

			if (staticInterstitial != null && staticInterstitial.isReady()) {
				staticInterstitial.show();
				System.currentTimeMillis();
				return true;
			}

			if (staticInterstitial != null) {
				staticInterstitial.load();
			}
		}

		return false;
	}
}
