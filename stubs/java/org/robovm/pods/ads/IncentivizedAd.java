// Stand-in for the pods ads layer (org.robovm.pods.ads): a rewarded ad. Plain: when shown it reports
// that it was watched, between shown and hidden.
package org.robovm.pods.ads;

public abstract class IncentivizedAd extends Ad {

    /** The reward a watched ad reports. */
    static final double REWARD = 1;

    protected IncentivizedAdResultListener resultListener;

    protected IncentivizedAd(String adUnitId) {
        super(adUnitId);
    }

    public void setIncentivizedResultListener(IncentivizedAdResultListener listener) {
        this.resultListener = listener;
    }

    public void show() {
        showFullscreen();
    }

    @Override
    protected void watched() {
        if (resultListener != null) {
            resultListener.a(REWARD);
        }
    }
}
