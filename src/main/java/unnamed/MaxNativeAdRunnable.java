/*
 * Defers a call into com.applovin.impl.x2 until run: kind 0 calls z and any other kind calls F,
 * each with the stored flag, native ad listener and ad in that order.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class MaxNativeAdRunnable implements Runnable {
    public final int kind;
    public final MaxAd ad;
    public final MaxNativeAdListener listener;
    public final boolean flag;

    /**
     * Arguments arrive as flag, listener, ad, kind, but run passes them to x2 as flag, listener,
     * ad.
     */
    public MaxNativeAdRunnable(boolean flag, MaxNativeAdListener maxNativeAdListener, MaxAd maxAd, int i) {
        this.kind = i;
        this.listener = maxNativeAdListener;
        this.ad = maxAd;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.x2.z(this.flag, this.listener, this.ad);
                return;
            default:
                com.applovin.impl.x2.F(this.flag, this.listener, this.ad);
                return;
        }
    }
}
