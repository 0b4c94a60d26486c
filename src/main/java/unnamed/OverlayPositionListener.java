/*
 * Moves an overlay to follow the view it listens to. Whenever that view's size or top-left corner
 * changes, it asks ag2.a for new x and y coordinates and applies them to the controller's overlay.
 */
package unnamed;

import dramerex.ag2;
import dramerex.dg2;

import android.content.Context;
import android.view.View;

import kotlin.Pair;

public final class OverlayPositionListener implements View.OnLayoutChangeListener {
    public final ag2 controller;

    public OverlayPositionListener(ag2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        int height = bottom - top;
        boolean bl = width != oldRight - oldLeft;
        boolean bl2 = height != oldBottom - oldTop;
        // Comparing size and the top-left corner covers every edge: moving right from 100 to 120
        // with left fixed changes width from 100 to 120, so the overlay is repositioned.
        if (bl || bl2 || left != oldLeft || top != oldTop) {
            view.getClass();
            ag2 controller = this.controller;
            dg2 overlay = controller.i;
            // Nothing moves unless the overlay exists, the controller's q flag reads true, and
            // both the view and the overlay have nonzero size.
            if (overlay != null && controller.q.get() && width > 0 && height > 0 && overlay.getWidth() != 0 && overlay.getHeight() != 0) {
                float f = overlay.getWidth();
                float f2 = overlay.getHeight();
                Context context = overlay.getContext();
                context.getClass();
                // The cast to int drops any fraction before the value is used as a float.
                float f3 = (int)dramerex.d8.a(context, controller.h.d());
                Pair pair = ag2.a(view, overlay.d, width, height, f, f2, f3);
                float f4 = ((Number)pair.a).floatValue();
                float f5 = ((Number)pair.b).floatValue();
                overlay.setX(f4);
                overlay.setY(f5);
                return;
            }
        }
    }
}
