/*
 * Groups thin static wrappers over newer Android platform calls: copying a Font into a
 * Font.Builder, reading rounded corners from a Display or from WindowInsets, and requesting
 * package checksums. Each method only forwards its arguments and returns the platform result
 * unchanged.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.fonts.Font;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class RoundedCornerUtils {
    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    /**
     * corner is one of the RoundedCorner position constants; the display returns null when it has
     * no rounded corner at that position.
     */
    public static RoundedCorner getDisplayCorner(int corner, Display display) {
        return display.getRoundedCorner(corner);
    }

    /**
     * The Insets-suffixed getters and the plain ones below give the same result for the same
     * WindowInsets. Each asks for one fixed corner and may get null when that corner is not
     * rounded.
     */
    public static RoundedCorner getTopLeftCornerInsets(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }
    public static RoundedCorner getTopRightCornerInsets(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
    public static RoundedCorner getBottomRightCornerInsets(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
    }
    public static RoundedCorner getBottomLeftCornerInsets(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }
    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
    public static RoundedCorner getBottomRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
    }
    public static RoundedCorner getBottomLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
    }

    public static void requestChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, ChecksumsReadyListener callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // includeSplits is false, so only the base package is covered. 8 is passed as the required
        // checksum types, trustedInstallers is forwarded as the installer certificate list, and
        // results arrive later through callback.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, callback);
    }
}
