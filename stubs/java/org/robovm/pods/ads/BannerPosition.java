// Stand-in for the pods ads layer (org.robovm.pods.ads): where a banner sits.
package org.robovm.pods.ads;

public enum BannerPosition {
    Bottom
}
