/*
 * Static one-line wrappers around Android APIs from newer platform levels: vibration attributes,
 * SDK extensions, install-source info, process exit history, CloseGuard and window inset fitting.
 * They keep those platform references inside this one stateless class. The vibration methods
 * chain: create a builder, set its usage, then build.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.VibrationAttributes;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;
import android.view.Window;

import java.util.List;

public abstract class AndroidApiCompat {
    public static void buildVibrationAttributes(VibrationAttributes.Builder builder) {
        builder.build();
    }

    public static void disableWindowFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static int getSdkExtensionVersion() {
        // Asks for the extension version of the platform release with API level 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    /**
     * Throws NameNotFoundException when the named package is not installed.
     */
    public static InstallSourceInfo getInstallSourceInfo(String string2, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        return packageManager.getInstallSourceInfo(string2);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package name, pid 0 and max count 0 ask for exit records of all the caller's
        // processes, with no limit on how many come back.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static CloseGuard newCloseGuard() {
        return new CloseGuard();
    }

    public static VibrationAttributes.Builder newVibrationAttributesBuilder() {
        return new VibrationAttributes.Builder();
    }

    public static void openCloseGuard(CloseGuard closeGuard) {
        // The string is recorded as the close-method name reported if the guarded resource is
        // never closed.
        closeGuard.open("response.body().close()");
    }

    public static VibrationAttributes.Builder setVibrationUsage(VibrationAttributes.Builder builder) {
        // Returns the builder so that the build call can follow directly.
        return builder.setUsage(19);
    }
}
