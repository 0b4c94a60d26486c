package com.jalbevio.commons.notifications;

import com.jalbevio.commons.localization.CL;
import com.jalbevio.commons.scene.AppNotification;
import com.jalbevio.commons.util.ThreadUtils;

import unnamed.NotificationTask;

/**
 * Shows in-game notifications (the AppNotification popup) from any thread: the notification is
 * queued on the render thread, where equal ones in a row are dropped.
 */
public final class NotificationUtils {
    /** Seconds a notification stays when the caller gives no duration. */
    public static final float DEFAULT_DURATION = 3f;

    private NotificationUtils() {
    }

    public static void showNotification(AppNotification.NotificationType type, String message) {
        // No tap action; the notification stays DEFAULT_DURATION, 3 seconds.
        showNotification(type, message, null, DEFAULT_DURATION);
    }

    /** The action runs when the notification is tapped. */
    public static void showNotification(AppNotification.NotificationType type, String message, Runnable action, float duration) {
        // Posted instead of queued here, so the queue is only touched on the render thread,
        // whatever thread calls.
        ThreadUtils.postRunnable(new NotificationTask(type, message, action, duration));
    }

    /** Tells the player how many credits were earned. */
    public static void showCreditsNotification(int credits) {
        // The count is passed to the localized text as its argument.
        showNotification(AppNotification.NotificationType.Credits, CL.loc("notification.credits.earned", credits));
    }
}
