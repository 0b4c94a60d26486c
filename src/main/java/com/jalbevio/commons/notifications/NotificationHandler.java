package com.jalbevio.commons.notifications;

/**
 * The platform side of local notifications: what the game may ask of its notification provider.
 */
public interface NotificationHandler {
    /** Shows the notification with the id at the time (milliseconds), replacing an earlier one. */
    void scheduleNotification(String id, long time);

    /** Cancels the pending or shown notification with the id. */
    void cancelNotification(String id);

    /** Cancels every pending or shown notification of the app. */
    void cancelAllNotifications();
}
