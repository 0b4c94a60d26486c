/*
 * Captures a CrashlyticsCore and a SettingsController so that core.a(controller) can be run later
 * as a Runnable. That call is what run() performs, and any exception it throws propagates out of
 * run().
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

public final class SettingsCoreTask implements Runnable {
    public final CrashlyticsCore core;
    public final SettingsController controller;
    public final int kind;
    public SettingsCoreTask(final CrashlyticsCore core, final SettingsController controller, final int kind) {
        this.kind = kind;
        this.core = core;
        this.controller = controller;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final SettingsController controller = this.controller;
        final CrashlyticsCore core = this.core;
        switch (kind) {
            default:
                core.a(controller);
                break;
            case 0:
                core.a(controller);
                break;
        }
    }
}
