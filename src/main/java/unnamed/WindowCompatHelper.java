/*
 * Static helpers that each forward to one Android call: changing system bar appearance or behavior
 * through a WindowInsetsController, building WindowInsetsAnimation objects and bounds, setting
 * insets on a WindowInsets.Builder, or querying process exit history.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowCompatHelper {
    public static void clearSystemBarsAppearance(final WindowInsetsController windowInsetsController, final int systemBarsAppearance) {
        // Appearance 0 with the given value as the mask clears exactly those bits and leaves the
        // rest; for example, mask 24 turns off bits 8 and 16.
        windowInsetsController.setSystemBarsAppearance(0, systemBarsAppearance);
    }

    public static WindowInsetsAnimation createAnimation(final int n, final Interpolator interpolator, final long n2) {
        return new WindowInsetsAnimation(n, interpolator, n2);
    }

    public static WindowInsetsAnimation.Bounds createBounds(final Insets insets, final Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static void doNothing() {
    }

    public static List getHistoricalExitReasons(final ActivityManager activityManager, final String s) {
        // pid 0 covers every process of the package, and a maximum of 1 returns at most the single
        // most recent exit record.
        return activityManager.getHistoricalProcessExitReasons(s, 0, 1);
    }

    public static void putInsets(final WindowInsets.Builder builder, final int n, final Insets insets) {
        builder.setInsets(n, insets);
    }

    public static void setLightNavigationBars(final WindowInsetsController windowInsetsController, final int n) {
        // Only bit 16 is in the mask, so n sets that bit when it contains 16 and clears it
        // otherwise, and every other appearance bit stays as it was.
        windowInsetsController.setSystemBarsAppearance(n, 16);
    }

    public static void setLightStatusBars(final WindowInsetsController windowInsetsController, final int n) {
        // Same as above with mask 8, so only bit 8 can change.
        windowInsetsController.setSystemBarsAppearance(n, 8);
    }

    public static void setSwipeBehavior(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
