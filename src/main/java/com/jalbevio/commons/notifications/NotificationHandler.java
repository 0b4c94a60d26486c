package com.jalbevio.commons.notifications;

/**
 * The platform side of local notifications: what the game may ask of its notification provider.
 */
public interface NotificationHandler {
    /** Cancels the pending or shown notification with the id. */
    void cancelNotification(String id);

    /** Cancels every pending or shown notification of the app. */
    void cancelAllNotifications();
}
