/*
 * Static one-line wrappers over Android notification channels and over java.time and java.nio.file
 * calls. The two channel methods share one fixed channel id, so the lookup finds a channel built
 * by the creator once it has been registered.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class SdkUtils {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // NotificationManager returns null when no channel with this id has been registered.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * The channel is only built here. It takes effect once it is passed to
     * NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel createAvailabilityChannel(String channelName) {
        return
            new NotificationChannel(
                "com.google.android.gms.availability",
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            );
    }

    public static String formatIsoDate(LocalDateTime dateTime) {
        // ISO_LOCAL_DATE keeps only the date part in yyyy-MM-dd form and drops the time of day.
        return
            dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static OffsetDateTime toUtcDateTime(Instant instant) {
        // The result is the same instant, expressed at offset zero.
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void deleteFileIfExists(Path path) throws IOException {
        // A missing path is not an error, but a non-empty directory throws
        // DirectoryNotEmptyException.
        Files.deleteIfExists(path);
    }

    public static void createDirectories(Path path, FileAttribute<?>[] noAttrs) throws IOException {
        // Missing parent directories are created too, and an existing directory is not an error.
        // The attribute array may be empty.
        Files.createDirectories(path, noAttrs);
    }
}
