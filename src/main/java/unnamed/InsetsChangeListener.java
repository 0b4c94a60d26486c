/*
 * Keeps a shared AtomicBoolean in step with whether the input-method insets can currently be
 * controlled.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public
final class InsetsChangeListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeControllable;

    public InsetsChangeListener(AtomicBoolean flag) {
        this.imeControllable = flag;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int type) {
        // Bit test on the type mask: a mask that holds the ime bit, alone or with others such as
        // status bars, stores true; any other mask stores false and overwrites the previous value.
        imeControllable.set((type & WindowInsets.Type.ime()) != 0);
    }
}
