/*
 * Callback of type d.b that takes the activity being opened and passes it, with the stored source,
 * detail and sdk objects, to a p helper. Mode 0 expects a MaxDebuggerAdUnitDetailActivity; any
 * other mode expects a MaxDebuggerWaterfallSegmentsActivity.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerLauncher implements com.applovin.impl.d.b {
    public final int mode;
    public final com.applovin.impl.n source;
    public final com.applovin.impl.n2 detail;
    public final com.applovin.impl.sdk.l sdk;

    public DebuggerLauncher(com.applovin.impl.n source, com.applovin.impl.n2 detail, com.applovin.impl.sdk.l sdk, int mode) {
        this.mode = mode;
        this.source = source;
        this.detail = detail;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if the activity passed in is not the type
                // this mode expects, so each mode must be paired with the matching screen.
                com.applovin.impl.p.c(source, detail, sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                com.applovin.impl.p.b(source, detail, sdk, (MaxDebuggerWaterfallSegmentsActivity) activity);
                return;
        }
    }
}
