// Stand-in for the pods ads layer's Android AdMob AppOpenAd (found by Platform.createInstance("AdMob", AppOpenAd.class, id)).
package org.robovm.pods.ads;

public final class AndroidAdMobAppOpenAd extends AppOpenAd {

    public AndroidAdMobAppOpenAd(String adUnitId) {
        super(adUnitId);
    }
}
