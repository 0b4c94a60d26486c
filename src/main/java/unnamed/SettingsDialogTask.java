/*
 * Runnable that, depending on its construction index, calls one of four static completion handlers
 * of the settings dialog for 0 to 3, or the dialog's endLoading for any other index.
 */
package unnamed;

import com.elvenex.picwords2.scene.dialogs.SettingsDialog;

public final class SettingsDialogTask implements Runnable {
    public final int index;
    public final SettingsDialog dialog;

    public SettingsDialogTask(SettingsDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        int index = this.index;
        SettingsDialog dialog = this.dialog;
        switch(index) {
            case 0:
                SettingsDialog.onLoginCompleted(dialog);
                break;
            case 1:
                SettingsDialog.onLogoutCompleted(dialog);
                break;
            case 2:
                SettingsDialog.onRestoreCompleted(dialog);
                break;
            case 3:
                SettingsDialog.onSyncCompleted(dialog);
                break;
            default:
                // Any index above 3 or below 0 ends loading.
                dialog.endLoading();
        }

    }
}
