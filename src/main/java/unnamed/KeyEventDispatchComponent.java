/*
 * Adapts an AppCompatDialog to KeyEventDispatcher.Component, so key events given to
 * superDispatchKeyEvent go to the dialog's d method and its boolean result is returned unchanged.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class KeyEventDispatchComponent implements KeyEventDispatcher.Component {
    public final AppCompatDialog dialog;

    public KeyEventDispatchComponent(AppCompatDialog appCompatDialog) {
        dialog = appCompatDialog;
    }

    @Override // androidx.core.view.KeyEventDispatcher.Component
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return dialog.d(keyEvent);
    }
}
