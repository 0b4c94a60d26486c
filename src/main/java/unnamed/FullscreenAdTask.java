/*
 * Defers one of two static MaxFullscreenAdImpl calls as a Runnable, passing the stored ad
 * implementation and session object. Type 0 calls d; any other value calls n.
 */
package unnamed;

import com.applovin.impl.g3;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdTask implements Runnable
{
    public final int type;
    public final MaxFullscreenAdImpl adImpl;
    public final g3 adSession;

    public FullscreenAdTask(MaxFullscreenAdImpl adImpl, g3 adSession, int i)
    {
        this.type = i;
        this.adImpl = adImpl;
        this.adSession = adSession;
    }

    @Override
    public final void run()
    {
        int i = this.type;
        g3 adSession = this.adSession;
        MaxFullscreenAdImpl maxFullscreenAdImpl = this.adImpl;
        // Any non-zero type, including negatives, takes the default branch.
        switch (i)
        {
            case 0:
                MaxFullscreenAdImpl.d(maxFullscreenAdImpl, adSession);
                return;
            default:
                MaxFullscreenAdImpl.n(maxFullscreenAdImpl, adSession);
                return;
        }
    }
}
