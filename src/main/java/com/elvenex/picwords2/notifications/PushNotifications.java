package com.elvenex.picwords2.notifications;

import com.jalbevio.commons.notifications.NotificationManager;
import com.jalbevio.commons.storage.StorageManager;

/**
 * Schedules the game's local notifications: the due time of each (milliseconds) is kept in the
 * preferences under "push.<key>"; when the player leaves, the platform side (the notification
 * handler) gets every time still to come. Nothing is scheduled once the player has refused the
 * notification permission.
 */
public final class PushNotifications {

    private static final String PERMISSION_KEY = "push.permission";

    private PushNotifications() {
    }

    /** The due time of the notification, or 0 if it is not scheduled. */
    public static long getScheduledTime(PushNotification notification) {
        // The keys are "push.bonus", "push.reminder" and "push.weekly_reminder".
        return StorageManager.getInstance().preferences.getLong("push." + notification.key);
    }

    public static void handlePermissionResult(Boolean granted) {
        // No answer (null) counts as refused.
        final boolean allowed = granted != null && granted;
        StorageManager.getInstance().preferences.putObject(allowed, PERMISSION_KEY);
        if (!allowed) {
            for (PushNotification notification : PushNotification.values())
                StorageManager.getInstance().preferences.putLong(0L, "push." + notification.key);
        }
    }

    public static boolean isAllowed() {
        // Allowed until the player has answered.
        return StorageManager.getInstance().preferences.getBoolean(PERMISSION_KEY, true);
    }

    /** Schedules the notification the seconds from now, replacing an earlier time. */
    public static void schedule(PushNotification notification, float seconds) {
        if (!isAllowed())
            return;
        // 86400 s is 86,400,000 ms from now.
        final long time = System.currentTimeMillis() + (long) (seconds * 1000f);
        StorageManager.getInstance().preferences.putLong(time, "push." + notification.key);
    }

    /**
     * Schedules the reminders that bring the player back, counted from now, and hands every
     * notification still to come (the bonus's too) to the platform.
     */
    public static void scheduleReminders() {
        // The reminders are set first, so their times count from this leave.
        for (PushNotification notification : PushNotification.values()) {
            if (notification.reminderDelay > 0f)
                schedule(notification, notification.reminderDelay);
        }
        for (PushNotification notification : PushNotification.values()) {
            final long time = getScheduledTime(notification);
            // Times already passed, or zeroed to 0, are not handed over.
            if (time > System.currentTimeMillis())
                NotificationManager.getInstance().getHandler().scheduleNotification(notification.key, time);
        }
    }
}
