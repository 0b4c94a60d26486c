// Stand-in for the pods ads layer's Android AdMob InterstitialAd (found by Platform.createInstance("AdMob", InterstitialAd.class, id)).
package org.robovm.pods.ads;

public final class AndroidAdMobInterstitialAd extends InterstitialAd {

    public AndroidAdMobInterstitialAd(String adUnitId) {
        super(adUnitId);
    }
}
