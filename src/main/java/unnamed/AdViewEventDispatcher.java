/*
 * Runnable that holds a listener, an ad and an ad view captured at construction. When run, it
 * passes all three to one of three static x2 methods chosen by mode. The fields are final, so each
 * instance makes the same call every time.
 */
package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventDispatcher implements Runnable {
    public final int mode;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView adView;

    public AdViewEventDispatcher(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView adView, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.ad = ad;
        this.adView = adView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.x2.s(listener, ad, adView);
                return;
            case 1:
                com.applovin.impl.x2.N(listener, ad, adView);
                return;
            // Any mode other than 0 and 1, negative values included, lands here and calls j.
            default:
                com.applovin.impl.x2.j(listener, ad, adView);
                return;
        }
    }
}
