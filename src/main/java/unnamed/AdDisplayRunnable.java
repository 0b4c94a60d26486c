/*
 * Runnable that defers a call on x2 carrying a stored ad-display listener and ad. The int given at
 * construction chooses which of two static methods gets them.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayRunnable
implements Runnable {
    public final AppLovinAd ad;
    public final int index;
    public final AppLovinAdDisplayListener listener;

    public AdDisplayRunnable(AppLovinAdDisplayListener appLovinAdDisplayListener, AppLovinAd appLovinAd, int n) {
        this.index = n;
        this.listener = appLovinAdDisplayListener;
        this.ad = appLovinAd;
    }

    @Override
    public final void run() {
        int n = this.index;
        AppLovinAd appLovinAd = this.ad;
        AppLovinAdDisplayListener appLovinAdDisplayListener = this.listener;
        // Index 0 drops out of the switch to x2.t below. Every other value, negative ones
        // included, takes the default branch to x2.u.
        switch (n) {
            default: {
                com.applovin.impl.x2.u(appLovinAdDisplayListener, appLovinAd);
                return;
            }
            case 0: 
        }
        com.applovin.impl.x2.t(appLovinAdDisplayListener, appLovinAd);
    }
}
