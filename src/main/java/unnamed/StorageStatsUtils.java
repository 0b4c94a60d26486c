/*
 * Wraps two platform calls: reading an app's byte count from StorageStats for data types 3 and 5,
 * and creating a ReportImpressionRequest built from 0L.
 */
package unnamed;

import android.adservices.adselection.ReportImpressionRequest;
import android.app.usage.StorageStats;

public abstract class StorageStatsUtils {
    public static long getAppBytesOfTypeThree(StorageStats stats) {
        return stats.getAppBytesByDataType(3);
    }
    public static long getAppBytesOfTypeFive(StorageStats stats) {
        return stats.getAppBytesByDataType(5);
    }

    public static ReportImpressionRequest createImpressionRequest() {
        return new ReportImpressionRequest(0L);
    }
}
