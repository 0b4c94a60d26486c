/*
 * Removes a first-draw listener from its view's draw listeners the next time the view tree reports
 * a global layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.perf.util.FirstDrawDoneListener;

public
final class FirstDrawLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final FirstDrawDoneListener listener;

    public final View view;

    public FirstDrawLayoutListener(FirstDrawDoneListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        view.getViewTreeObserver().removeOnDrawListener(listener);
    }
}
