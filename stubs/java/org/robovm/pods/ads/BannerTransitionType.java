// Stand-in for the pods ads layer (org.robovm.pods.ads): how a banner appears and goes.
package org.robovm.pods.ads;

public enum BannerTransitionType {
    FADE
}
