/*
 * Packages an adapter wrapper, response parameters and an activity so that, when run is called,
 * one of four static calls on com.applovin.impl.mediation.h runs with all three.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class MediationRunnable implements Runnable {

    public final int kind;
    public final com.applovin.impl.mediation.h adapterWrapper;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    /**
     * The arguments are stored as given; nothing here checks them for null.
     */
    public MediationRunnable(com.applovin.impl.mediation.h adapterWrapper, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, int i) {
        this.kind = i;
        this.adapterWrapper = adapterWrapper;
        this.parameters = maxAdapterResponseParameters;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Activity activity = this.activity;
        MaxAdapterResponseParameters maxAdapterResponseParameters = this.parameters;
        com.applovin.impl.mediation.h wrapper = this.adapterWrapper;
        // Kind 0 calls h.r, 1 calls h.l and 2 calls h.b, and every other value, not just 3, falls
        // to the default and calls h.m.
        switch (i) {
            case 0:
                com.applovin.impl.mediation.h.r(wrapper, maxAdapterResponseParameters, activity);
                break;
            case 1:
                com.applovin.impl.mediation.h.l(wrapper, maxAdapterResponseParameters, activity);
                break;
            case 2:
                com.applovin.impl.mediation.h.b(wrapper, maxAdapterResponseParameters, activity);
                break;
            default:
                com.applovin.impl.mediation.h.m(wrapper, maxAdapterResponseParameters, activity);
                break;
        }
    }
}
