/*
 * Serves as an ad inspector close listener that does nothing. The error argument, null or not, is
 * ignored, so a close has no follow-up.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError;
import com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener;

public final class NoOpAdInspectorListener implements OnAdInspectorClosedListener {
    @Override // com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
    }
}
