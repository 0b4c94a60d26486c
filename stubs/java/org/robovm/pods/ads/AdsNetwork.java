// Stand-in for the pods ads layer (org.robovm.pods.ads): the ad networks the game sets up.
package org.robovm.pods.ads;

public enum AdsNetwork {
    AdMob,
    Tapjoy
}
