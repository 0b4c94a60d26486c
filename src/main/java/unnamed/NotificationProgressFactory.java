/*
 * Static helpers that create an Android Notification.ProgressStyle, add a point or segment to a
 * given style, and create ProfilingTrigger.Builder instances.
 */
package unnamed;

import android.app.Notification;
import android.os.ProfilingTrigger;

public abstract class NotificationProgressFactory {

    public static Notification.ProgressStyle createProgressStyle() {
        return new Notification.ProgressStyle();
    }

    public static void addProgressPointTo(
            final Notification.ProgressStyle style, final Notification.ProgressStyle.Point point
    ) {
        style.addProgressPoint(point);
    }

    public static void addProgressSegmentTo(
            final Notification.ProgressStyle style, final Notification.ProgressStyle.Segment segment
    ) {
        style.addProgressSegment(segment);
    }

    /**
     * The two builder factories differ only in the fixed value, 7 or 8, passed to the
     * ProfilingTrigger.Builder constructor.
     */
    public static ProfilingTrigger.Builder createProfilingTriggerBuilder7() {
        return new ProfilingTrigger.Builder(7);
    }

    public static ProfilingTrigger.Builder createProfilingTriggerBuilder8() {
        return new ProfilingTrigger.Builder(8);
    }
}
