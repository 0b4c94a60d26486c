/*
 * Passes an Activity, together with the stored n and l objects, to one of two static methods of
 * com.applovin.impl.q. Mode 0 calls c with the Activity as a MaxDebuggerAdUnitDetailActivity. Any
 * other mode calls b with it as a MaxDebuggerAdUnitWaterfallsListActivity.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class DebuggerActivityCallback implements com.applovin.impl.d.b {
    public final int mode;
    public final com.applovin.impl.n model;
    public final com.applovin.impl.sdk.l core;

    public DebuggerActivityCallback(com.applovin.impl.n model, com.applovin.impl.sdk.l core, int mode) {
        this.mode = mode;
        this.model = model;
        this.core = core;
    }

    @Override // com.applovin.impl.d.b
    public final void a(Activity activity) {
        int mode = this.mode;
        com.applovin.impl.sdk.l core = this.core;
        com.applovin.impl.n model = this.model;
        switch (mode) {
            case 0:
                // The cast throws ClassCastException when the Activity is not the type this mode
                // expects, so the mode must match the screen being handled.
                com.applovin.impl.q.c(model, core, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                com.applovin.impl.q.b(model, core, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
                return;
        }
    }
}
