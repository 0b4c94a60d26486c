// Stand-in for the pods ads layer's Android Tapjoy Offerwall (found by Platform.createInstance("Tapjoy", Offerwall.class, placement)).
package org.robovm.pods.ads;

public final class AndroidTapjoyOfferwall extends Offerwall {

    public AndroidTapjoyOfferwall(String placement) {
        super(placement);
    }
}
