/*
 * Tells a Dialog, from a Runnable that can be posted after the change, that it has been hidden or
 * shown. Mode 0 calls didHide and any other mode calls didShow.
 */
package unnamed;

import com.jalbevio.commons.scene.dialogs.Dialog;

public final class DialogVisibilityNotifier implements Runnable {
    public final int mode;
    public final Dialog dialog;

    public DialogVisibilityNotifier(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.dialog.didHide();
                return;
            default:
                this.dialog.didShow();
                return;
        }
    }
}
