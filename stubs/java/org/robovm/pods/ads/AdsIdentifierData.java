// Stand-in for the pods ads layer (org.robovm.pods.ads): the device's advertising identifiers.
package org.robovm.pods.ads;

public final class AdsIdentifierData {

    /** The advertising id; null when ad tracking is limited. */
    public final String a;

    /** The Android id. */
    public final String b;

    /** The install referrer. */
    public final String c;

    public AdsIdentifierData(String advertisingId, String androidId, String referrer) {
        this.a = advertisingId;
        this.b = androidId;
        this.c = referrer;
    }
}
