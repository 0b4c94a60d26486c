// Stand-in for the pods ads layer (org.robovm.pods.ads): an offerwall. Plain: no offer is ever
// completed, so asking for rewards reports none.
package org.robovm.pods.ads;

public abstract class Offerwall extends Ad {

    protected OfferwallRewardListener rewardListener;

    protected Offerwall(String placement) {
        super(placement);
    }

    public void setRewardListener(OfferwallRewardListener listener) {
        this.rewardListener = listener;
    }

    /** Opens the offerwall: shown and hidden at once, with no offer done. */
    public void show() {
        showFullscreen();
    }

    /** Asks the network for the rewards earned since the last request: none here. */
    public void requestRewards() {
    }
}
