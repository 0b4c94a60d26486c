package com.elvenex.picwords2.scene;

import com.jalbevio.commons.scene.AppNotification;
import com.jalbevio.commons.scene.AppNotificationPopup;

import unnamed.MultiTaskRunnable3;

/**
 * The game's toast popup; showing is true from the moment a notification comes in until it has
 * slid out (MultiTaskRunnable3 case 22 clears it).
 */
public class GameNotificationPopup extends AppNotificationPopup {
    public boolean showing;

    @Override
    public void showNotification(AppNotification.NotificationData data, Runnable onDone) {
        showing = true;
        // The runnable is made before the popup slides in, and it runs before the caller's onDone
        // when the popup has slid out.
        final Runnable cleared = new MultiTaskRunnable3(this, 22);
        super.showNotification(data, () -> {
            // showing is cleared first, so onDone already sees the popup as gone. A null onDone is
            // allowed.
            cleared.run();
            if (onDone != null) onDone.run();
        });
    }
}
