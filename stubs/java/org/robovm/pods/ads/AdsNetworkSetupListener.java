// Stand-in for the pods ads layer (org.robovm.pods.ads): told how the setup of a network ended.
package org.robovm.pods.ads;

public interface AdsNetworkSetupListener {

    /** The setup of the network failed. */
    void a(AdsNetwork network);

    /** The network is set up; its ads can be created now. */
    void b(AdsNetwork network);
}
