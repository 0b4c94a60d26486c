/*
 * Reacts to the ad inspector being closed. A null error ends the callback with no effect. A
 * non-null AdInspectorError is packed, together with the stored inspector, into a we0 task,
 * wrapped in a yi3 block and passed to BuildersKt.c along with the inspector's scope b.
 */
package unnamed;

import dramerex.rf0;
import dramerex.we0;
import dramerex.yi3;

import android.net.Uri;

import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError;
import com.google.android.libraries.ads.mobile.sdk.common.OnAdInspectorClosedListener;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class AdInspectorCloseHandler implements OnAdInspectorClosedListener {
    public final rf0 inspector;

    @Override
    public void onAdInspectorClosed(final AdInspectorError error) {
        final Uri uri = rf0.q;
        final rf0 inspector = this.inspector;
        if (error != null) {
            final CoroutineScope scope = inspector.b;
            final we0 task = new we0(inspector, error, null);
            final yi3 block = new yi3(task, null);
            BuildersKt.c(scope, EmptyCoroutineContext.a, null, block, 2);
        }
    }

    public AdInspectorCloseHandler(final rf0 inspector) {
        this.inspector = inspector;
    }
}
