/*
 * Acts on the result code of a purchase restore. A result of 0 shows a restore-error warning
 * first. Any result then runs the manager's pending restore callback, if set, once and clears it.
 */
package com.jalbevio.commons.billing;

import com.jalbevio.commons.localization.CL;
import com.jalbevio.commons.notifications.NotificationUtils;
import com.jalbevio.commons.scene.AppNotification;

public final class RestoreResultHandler implements Runnable
{

    public final int result;

    public RestoreResultHandler(GameStoreManager$2 observer, int result)
    {

        this.result = result;
    }

    public final void run()
    {
        GameStoreManager manager = GameStoreManager.getInstance();
        int result = this.result;
        switch (result)
        {
            // Only 0 counts as failure; every other value, negatives included, takes the default
            // branch.
            case 0:
            {
                String message = CL.loc("notification.shop.restore.error");
                NotificationUtils.showNotification(AppNotification.NotificationType.Warning, message);
                if (manager.restoreCallback != null)
                {
                    // The callback runs before the field is cleared, so a callback assigned during
                    // that run is also cleared.
                    manager.restoreCallback.run();
                    manager.restoreCallback = null;
                }
                break;
            }
            default:
            {
                if (manager.restoreCallback != null)
                {
                    manager.restoreCallback.run();
                    manager.restoreCallback = null;
                }
            }
        }
    }
}
