// Stand-in for the pods ads layer (org.robovm.pods.ads): a full-screen ad, made by AdsManager.a(id).
package org.robovm.pods.ads;

public abstract class InterstitialAd extends Ad {

    protected InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public void show() {
        showFullscreen();
    }
}
