/*
 * Defers a call on a MaxAdViewImpl with one ad object until run executes: kind 0 calls
 * MaxAdViewImpl.m and any other kind calls MaxAdViewImpl.n, each with the stored view and ad.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewRunnable implements Runnable {

    public final int kind;
    public final com.applovin.impl.f3 adData;
    public final MaxAdViewImpl view;

    public MaxAdViewRunnable(MaxAdViewImpl maxAdViewImpl, com.applovin.impl.f3 ad, int i) {
        this.kind = i;
        this.view = maxAdViewImpl;
        this.adData = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MaxAdViewImpl.m(this.view, this.adData);
                break;
            default:
                MaxAdViewImpl.n(this.view, this.adData);
                break;
        }
    }
}
