/*
 * Static one-line platform helpers: notification channels with fixed IDs, a fixed date-time
 * pattern, a Configuration colorMode setter, a StrictMode detector, a vibrator query and an empty
 * method.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.os.StrictMode;
import android.os.Vibrator;

import java.time.format.DateTimeFormatter;

public abstract class SystemHelpers {

    public static NotificationChannel createFcmFallbackChannel(String name) {
        // Building the channel does not register it; it takes effect only once passed to
        // NotificationManager.createNotificationChannel.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
        // Returns null until a channel with this ID has been created.
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createTapjoyUsageChannel(String name) {
        return new NotificationChannel("tapjoy_app_usage", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static DateTimeFormatter createDateTimeFormatter() {
        // Z prints the offset without a colon, for example +0100 rather than +01:00.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    }

    public static void noop() {
    }

    public static void setColorMode(Configuration config, int colorMode) {
        config.colorMode = colorMode;
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void checkAmplitudeControl(Vibrator vibrator) {
        vibrator.hasAmplitudeControl();
    }
}
