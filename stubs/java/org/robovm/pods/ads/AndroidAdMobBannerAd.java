// Stand-in for the pods ads layer's Android AdMob BannerAd (found by Platform.createInstance("AdMob", BannerAd.class, id)).
package org.robovm.pods.ads;

public final class AndroidAdMobBannerAd extends BannerAd {

    public AndroidAdMobBannerAd(String adUnitId) {
        super(adUnitId);
    }
}
