/*
 * Scroll listener that keeps a window overlay aligned with an anchor view. On each scroll change
 * it measures the anchor's visible rectangle on screen, sets the layout's y from the anchor's top
 * or bottom minus an offset, and passes a yl1 with the window manager, owner and updated params to
 * BuildersKt.c along with the scope's e field. Nothing happens while the anchor has no visible
 * area or the owner has no window token.
 */
package unnamed;

import dramerex.tx0;
import dramerex.yl1;
import dramerex.zl1;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import kotlinx.coroutines.BuildersKt;

public final class OverlayScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final FrameLayout anchorView;
    public final tx0 owner;
    public final String position;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final zl1 scope;
    public final WindowManager windowManager;

    public OverlayScrollListener(FrameLayout anchorView, tx0 owner, String position, WindowManager.LayoutParams layoutParams, int offset, zl1 scope, WindowManager windowManager) {
        this.anchorView = anchorView;
        this.owner = owner;
        this.position = position;
        this.layoutParams = layoutParams;
        this.offset = offset;
        this.scope = scope;
        this.windowManager = windowManager;
    }

    @Override
    public final void onScrollChanged() {
        Rect rect = new Rect();
        if (this.anchorView.getGlobalVisibleRect(rect) && this.owner.getWindowToken() != null) {
            WindowManager.LayoutParams params = this.layoutParams;
            String position = this.position;
            // Positions "1" and "2" align to the anchor's bottom edge, and any other value, null
            // included, aligns to its top; for example, bottom 900 with offset 40 gives y 860.
            if (!"1".equals(position) && !"2".equals(position)) {
                params.y = rect.top - this.offset;
            } else {
                params.y = rect.bottom - this.offset;
            }

            tx0 owner = this.owner;
            BuildersKt.c(this.scope.e, null, null, new yl1(this.windowManager, owner, params, null), 3);
        }

    }
}
