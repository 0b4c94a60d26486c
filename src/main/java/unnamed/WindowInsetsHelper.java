/*
 * Thin static wrappers over platform calls: creating a WindowInsets.Builder seeded from existing
 * insets, setting its tappable-element and mandatory system-gesture insets, and setting an
 * Intent's identifier.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static WindowInsets.Builder createInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setIntentIdentifier(Intent intent, String str) {
        // The identifier counts in Intent.filterEquals but is not used to resolve the intent.
        intent.setIdentifier(str);
    }
}
