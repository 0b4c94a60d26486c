// Stand-in for the pods ads layer's Android AdMob IncentivizedAd (found by Platform.createInstance("AdMob", IncentivizedAd.class, id)).
package org.robovm.pods.ads;

public final class AndroidAdMobIncentivizedAd extends IncentivizedAd {

    public AndroidAdMobIncentivizedAd(String adUnitId) {
        super(adUnitId);
    }
}
