// Stand-in for the pods ads layer (org.robovm.pods.ads): told of the rewards earned in an offerwall.
package org.robovm.pods.ads;

public interface OfferwallRewardListener {

    /** Offers worth the reward were completed. */
    void b(double reward);
}
