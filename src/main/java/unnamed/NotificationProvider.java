package unnamed;

import android.app.Application;
import android.content.Context;

import com.jalbevio.commons.notifications.NotificationHandler;

import org.robovm.pods.android.AndroidConfig;

/**
 * Notification provider; kind picks the backend. Kind 6 is Android's own notification service;
 * notifications are posted under their string id as tag, so they are cancelled by it.
 */
public final class NotificationProvider implements NotificationHandler {
    public final int kind;

    public NotificationProvider(int kind) {
        this.kind = kind;
    }

    private android.app.NotificationManager systemManager() {
        Application application = AndroidConfig.getApplication();
        if (application == null) return null;
        return (android.app.NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void cancelNotification(String id) {
        android.app.NotificationManager manager = systemManager();
        if (manager != null) {
            manager.cancel(id, 0);
        }
    }

    @Override
    public void cancelAllNotifications() {
        android.app.NotificationManager manager = systemManager();
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
