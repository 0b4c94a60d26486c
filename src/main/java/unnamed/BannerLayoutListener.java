/*
 * Forwards each global layout pass of a view tree to the static f1.h method, passing the owner,
 * view and container stored at construction.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final com.applovin.impl.f1 owner;
    public final View view;
    public final FrameLayout container;

    public BannerLayoutListener(final com.applovin.impl.f1 owner, final View view, final FrameLayout container) {
        this.owner = owner;
        this.view = view;
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        // This runs on every layout pass for as long as the listener stays registered, not just
        // once.
        com.applovin.impl.f1.h(this.owner, this.view, this.container);
    }
}
