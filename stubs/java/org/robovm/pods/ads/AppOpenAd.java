// Stand-in for the pods ads layer (org.robovm.pods.ads): a full-screen ad shown when the app opens.
package org.robovm.pods.ads;

public abstract class AppOpenAd extends Ad {

    protected AppOpenAd(String adUnitId) {
        super(adUnitId);
    }
}
