package unnamed;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.elvenex.picwords2.notifications.PushNotification;
import com.jalbevio.commons.notifications.NotificationHandler;

import org.robovm.pods.android.AndroidConfig;

/**
 * Notification provider; kind picks the backend. Kind 6 is Android's own notification service:
 * a notification is an alarm that, when it goes off, shows the notification, which opens the app
 * with its id ("notification_id", as AndroidCommonsLauncher reads it). Notifications are posted
 * under their string id as tag, so they are cancelled by it.
 */
public final class NotificationProvider extends BroadcastReceiver implements NotificationHandler {
    private static final String ID = "notification_id";

    public final int kind;

    /** The alarms' receiver, made by Android from the manifest. */
    public NotificationProvider() {
        // Android needs a public no-argument constructor to make a receiver from the manifest.
        this(6);
    }

    public NotificationProvider(int kind) {
        this.kind = kind;
    }

    private android.app.NotificationManager systemManager() {
        Application application = AndroidConfig.getApplication();
        // This is null before the launcher sets the application, and callers then skip their work.
        if (application == null) return null;
        return (android.app.NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The alarm of the notification with the id: one per id. */
    private static PendingIntent alarm(Context context, String id) {
        Intent intent = new Intent(context, NotificationProvider.class).putExtra(ID, id);
        // Extras don't distinguish PendingIntents, so the request code (the id's hash) does, and
        // FLAG_UPDATE_CURRENT refreshes the id extra. FLAG_IMMUTABLE is required on newer Android
        // versions.
        return PendingIntent.getBroadcast(context, id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void scheduleNotification(String id, long time) {
        Application application = AndroidConfig.getApplication();
        // time is wall-clock milliseconds (RTC_WAKEUP). Scheduling an id again replaces its alarm.
        // Without an application nothing is scheduled, and no error is raised.
        if (application != null) {
            ((AlarmManager) application.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, time, alarm(application, id));
        }
    }

    /** The alarm went off: the notification shows, titled with the app's name. */
    @Override
    public void onReceive(Context context, Intent intent) {
        // alarm() sets this extra on every alarm it makes, and hashCode below needs it to be
        // non-null.
        String id = intent.getStringExtra(ID);
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).putExtra(ID, id);
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(name)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id.hashCode(), open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Channels exist from API 26. Creating the same channel id on each notification is
        // allowed.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(ID, name, android.app.NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(ID);
        }
        // The tag is the id and the notification id is 0, matching cancel(id, 0).
        manager.notify(id, 0, builder.build());
    }

    @Override
    public void cancelNotification(String id) {
        android.app.NotificationManager manager = systemManager();
        // Both the shown notification and its pending alarm are removed, so a cancelled id cannot
        // fire later.
        if (manager != null) {
            manager.cancel(id, 0);
            ((AlarmManager) AndroidConfig.getApplication().getSystemService(Context.ALARM_SERVICE)).cancel(alarm(AndroidConfig.getApplication(), id));
        }
    }

    /** Every notification of the game, pending or shown. */
    @Override
    public void cancelAllNotifications() {
        android.app.NotificationManager manager = systemManager();
        if (manager != null) {
            // Alarms are cancelled per known key, because cancelAll removes only shown
            // notifications. Ids that are not PushNotification keys keep their alarms.
            for (PushNotification notification : PushNotification.values()) {
                cancelNotification(notification.key);
            }
            manager.cancelAll();
        }
    }
}
