/*
 * Wraps one ad-listener callback as a Runnable so it can be queued and run later. run() passes the
 * stored rewarded flag, listener and ad unchanged to one of four static x2 methods, chosen by
 * type.
 */
package unnamed;

import com.applovin.impl.x2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdEventTask implements Runnable
{
    public final int type;
    public final boolean isRewarded;
    public final MaxAdListener adListener;
    public final MaxAd ad;

    public AdEventTask(boolean isRewarded, MaxAdListener adListener, MaxAd ad, int type)
    {
        this.type = type;
        this.isRewarded = isRewarded;
        this.adListener = adListener;
        this.ad = ad;
    }

    @Override
    public final void run()
    {
        int i = this.type;
        MaxAd maxAd = this.ad;
        MaxAdListener maxAdListener = this.adListener;
        boolean rewarded = this.isRewarded;
        // Codes 0, 1 and 2 have their own branch; any other code, such as 3 or -1, goes to x2.y.
        switch (i)
        {
            case 0:
                x2.E(rewarded, maxAdListener, maxAd);
                return;
            case 1:
                x2.w(rewarded, maxAdListener, maxAd);
                return;
            case 2:
                x2.v(rewarded, maxAdListener, maxAd);
                return;
            default:
                x2.y(rewarded, maxAdListener, maxAd);
                return;
        }
    }
}
