/*
 * Runnable that reruns GameAdsManager.initNetwork for its stored network; GameAdsManager$1
 * schedules one after each failed network setup.
 */
package com.jalbevio.commons.ads;

import org.robovm.pods.ads.AdsNetwork;

public final class AdNetworkInitTask implements Runnable {

	public final GameAdsManager$1 setupListener;

	public final AdsNetwork network;

	public AdNetworkInitTask(GameAdsManager$1 listener, AdsNetwork network) {
		this.setupListener = listener;
		this.network = network;
	}

	public void run() {
		GameAdsManager.initNetwork(network);
	}
}
