/*
 * Static single-call helpers: fetch a JobIntentService engine's binder, format a ZonedDateTime as
 * ISO text, and start a foreground service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public abstract class ServiceCompatUtils {

    public static IBinder getBinderOf(JobIntentService.JobServiceEngineImpl impl) {
        return impl.getBinder();
    }

    public static String formatIsoDateTime(ZonedDateTime dateTime) {
        // ISO_DATE_TIME appends the offset and, for region-based zones, the zone ID in square
        // brackets.
        return dateTime.format(DateTimeFormatter.ISO_DATE_TIME);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        // The started service is expected to call startForeground promptly, or the system stops
        // it.
        context.startForegroundService(intent);
    }
}
