/*
 * Runs one of two static calls on n with the stored SDK object, ad and context when executed on a
 * thread. The action value picks the call: 0 runs n.a and any other value runs n.c.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.sdk.n;

public final class AdLoadRunnable
    implements Runnable
{

    public final com.applovin.impl.sdk.ad.b ad;
    public final int action;
    public final Context context;
    public final n sdk;

    public AdLoadRunnable(n sdk, com.applovin.impl.sdk.ad.b ad, Context context, int action)
    {
        this.action = action;
        this.sdk = sdk;
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void run()
    {
        // The default branch is listed first but only catches values other than 0, so a negative
        // or large action still runs n.c.
        switch(action) {
        default:
            n.c(sdk, ad, context);
            break;

        case 0:
            n.a(sdk, ad, context);
            break;
        }
    }
}
