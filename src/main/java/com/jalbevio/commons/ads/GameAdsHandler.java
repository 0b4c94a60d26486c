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
}
