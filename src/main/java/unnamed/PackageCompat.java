/*
 * Gathers one-line static wrappers over newer Android framework calls so callers reach them
 * through one class. Each method forwards its arguments and returns the framework result
 * unchanged, so any platform-version guard must happen in the caller.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class PackageCompat {

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(34);
    }

    public static List getHistoricalProcessExitReasons(ActivityManager activityManager, String packageName, int maxNum) {
        // A pid of 0 matches every process of the package, and maxNum passes straight through as
        // the cap on records.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, maxNum);
    }
    public static Insets getWindowInsetsAll(WindowInsets windowInsets) {

        return windowInsets.getInsets(647);
    }

    public static Insets getSecondaryInsets(WindowInsets windowInsets) {

        return windowInsets.getInsets(128);
    }

    public static InstallSourceInfo getInstallSourceInfo(String packageName, PackageManager packageManager)
            throws PackageManager.NameNotFoundException {

        // NameNotFoundException from the package manager reaches the caller unchanged when the
        // package is not installed.
        return packageManager.getInstallSourceInfo(packageName);
    }
    public static void setTransientBarsBySwipe(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
