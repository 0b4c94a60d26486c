// Stand-in for the pods ads layer (org.robovm.pods.ads): told that a rewarded ad was watched.
package org.robovm.pods.ads;

public interface IncentivizedAdResultListener {

    /** The ad was watched to the end and earned the reward. */
    void a(double reward);
}
