package com.jalbevio.commons.ads;

public interface GameAdsHandler {

	void setContentOffset(float offset);

	void setBannerOffset(float offset);

	/**
	 * Consulted by showFullscreenAd before the video interstitial; returning false falls back to
	 * the static interstitial.
	 */
	boolean canShowVideoAd();

	void onInterstitialStart();

	/**
	 * Called on the main thread once an ad network is set up or the offerwall has loaded, so the
	 * game can refresh what depends on the ads.
	 */
	void initialize();
}
