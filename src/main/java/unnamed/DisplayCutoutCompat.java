/*
 * Static helpers that each make one platform call: building a MediaSessionManager.RemoteUserInfo,
 * reading a display cutout's left or right safe inset, or setting a window's
 * layoutInDisplayCutoutMode.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class DisplayCutoutCompat {
    public static MediaSessionManager.RemoteUserInfo createUserInfo(final int uid, final String packageName) {
        // The platform constructor takes package name, pid and uid in that order, so the arguments
        // are reordered and pid is fixed at -1.
        return new MediaSessionManager.RemoteUserInfo(packageName, -1, uid);
    }

    public static void getLeftSafeInset(final DisplayCutout displayCutout) {
        displayCutout.getSafeInsetLeft();
    }

    public static void getRightSafeInset(final DisplayCutout displayCutout) {
        displayCutout.getSafeInsetRight();
    }

    public static void setAlwaysCutoutMode(final WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static void setShortEdgesCutoutMode(final WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
