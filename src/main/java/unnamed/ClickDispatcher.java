/*
 * Click listener that, on each click, calls the gs0 callback held in target.a at that moment and
 * does nothing when it is null. Both mode branches run identical code, so mode does not change
 * behavior.
 */
package unnamed;

import dramerex.gs0;
import dramerex.iu;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final iu target;

    public ClickDispatcher(iu target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    int constant = iu.c;
                    // The field is read on every click, not at construction, so a callback set on
                    // target after this listener was created is still used.
                    gs0 listener = target.a;
                    if (listener != null) {
                        listener.invoke();
                    }
                    return;
                }
            default:
                {
                    int constant = iu.c;
                    gs0 listener = target.a;
                    if (listener != null) {
                        listener.invoke();
                    }
                    return;
                }
        }
    }
}
