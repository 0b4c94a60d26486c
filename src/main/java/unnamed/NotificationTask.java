/*
 * Runnable that turns a message, duration, optional action and type into notification data and
 * appends it to the shared notification queue. Null or empty messages are dropped, the type
 * chooses the style, and repeats are filtered against the shown notification and the last queued
 * entry.
 */
package unnamed;

import com.jalbevio.commons.scene.AppNotification;
import com.badlogic.gdx.utils.Array;

public final class NotificationTask implements Runnable {
    public final AppNotification.NotificationType type;
    public final String message;
    public final Runnable action;
    public final float duration;

    public NotificationTask(AppNotification.NotificationType type, String message, Runnable action, float duration) {
        this.type = type;
        this.message = message;
        this.action = action;
        this.duration = duration;
    }

    @Override
    public final void run() {
        AppNotification notification = AppNotification.getInstance();
        Array queue = notification.queue;
        String message = this.message;
        if (message != null && !message.isEmpty()) {
            AppNotification.NotificationData data = new AppNotification.NotificationData();
            data.text = message;
            data.duration = this.duration;
            data.action = this.action;
            // Ordinal 0 gets the credits style, ordinal 2 the warning style, and every other
            // ordinal, including 1, the info style.
            int ordinal = this.type.ordinal();
            if (ordinal != 0) {
                if (ordinal != 2) {
                    data.style = notification.getStyle().info;
                } else {
                    data.style = notification.getStyle().warning;
                }
            } else {
                data.style = notification.getStyle().credits;
            }

            // Skip a notification equal to the shown one, or to the last queued one within a second
            if (!data.equals(notification.current) && (queue.size <= 0 || !data.equals(queue.peek())
                    || System.currentTimeMillis() - notification.lastQueueTime > 1000L)) {
                queue.add(data);
                // The timestamp is refreshed only when something is queued, so a duplicate of the
                // tail is accepted once more than 1000 ms have passed since the last add: a repeat
                // after 1500 ms gets through, one after 800 ms does not.
                notification.lastQueueTime = System.currentTimeMillis();
            }
        }
    }
}
