/*
 * Reads SDK extension versions through SdkExtensions.getExtensionVersion for three fixed extension
 * numbers: 33, 1000000 and 31.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public abstract class SdkExtensionUtils {
    public static int getSdkExtensionVersion33() {
        return SdkExtensions.getExtensionVersion(33);
    }

    public static int getSdkExtensionVersionMainline() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getSdkExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
