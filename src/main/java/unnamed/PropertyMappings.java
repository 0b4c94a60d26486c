/*
 * Static one-line bridges to Android framework calls. Most register a layout or widget attribute
 * with a view inspector PropertyMapper and return the property id it assigns; the rest set or
 * clear the notification delegate, switch bar contrast enforcement on a Window, or bind a service
 * with an executor. Framework attributes are named through android.R.attr and the others by
 * literal int ids.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import java.util.concurrent.ExecutorService;
import java.util.function.IntFunction;

public abstract class PropertyMappings {
    public static int mapWeightSum(PropertyMapper mapper) {
        // The int returned by each map call is the property id that later reads of this property
        // must use, so callers keep it.
        return mapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapDivider(PropertyMapper mapper) {
        return mapper.mapObject("divider", 2130968712);
    }

    public static int mapDividerPadding(PropertyMapper mapper) {
        return mapper.mapInt("dividerPadding", 2130968714);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper mapper) {
        return mapper.mapBoolean("measureWithLargestChild", 2130968794);
    }

    public static int mapCheckMarkTintMode(PropertyMapper mapper) {
        return mapper.mapObject("checkMarkTintMode", 2130968657);
    }

    /**
     * mapIntEnum takes the caller's IntFunction to turn the stored int into the name shown for it.
     */
    public static int mapOrientation(PropertyMapper mapper, IntFunction intFunction) {
        return mapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    public static void setNotificationDelegateGms(NotificationManager notificationManager) {
        // Lets the package com.google.android.gms post notifications on this app's behalf.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void disableStatusBarContrastEnforced(Window window) {
        // With false the system no longer ensures contrast behind a fully transparent status bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, ExecutorService executorService, ServiceConnection serviceConnection) {
        // Uses the Context.bindService overload that delivers ServiceConnection callbacks on the
        // given executor; the boolean tells whether the bind request was accepted.
        return context.bindService(intent, 1, executorService, serviceConnection);
    }

    public static int mapTint(PropertyMapper mapper) {
        return mapper.mapObject("tint", 2130968876);
    }

    public static int mapShowDividers(PropertyMapper mapper, IntFunction intFunction) {
        // mapIntFlag suits a value that can combine several bits, the IntFunction turning one int
        // into its set of flag names.
        return mapper.mapIntFlag("showDividers", 2130968833, intFunction);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Passing null removes any delegate set through setNotificationDelegateGms.
        notificationManager.setNotificationDelegate(null);
    }

    public static void enableNavigationBarContrastEnforced(Window window) {
        // Unlike the status bar helper above, this one turns enforcement on, for the navigation
        // bar.
        window.setNavigationBarContrastEnforced(true);
    }

    public static int mapTintMode(PropertyMapper mapper) {
        return mapper.mapObject("tintMode", 2130968877);
    }

    public static int mapBaselineAligned(PropertyMapper mapper) {
        return mapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper mapper) {
        return mapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapGravity(PropertyMapper mapper) {
        // mapGravity shows the int as gravity names rather than a raw number.
        return mapper.mapGravity("gravity", android.R.attr.gravity);
    }
}
