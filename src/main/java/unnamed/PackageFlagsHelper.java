/*
 * Static factories for PackageManager flag objects used in application-info and package-info
 * queries.
 */
package unnamed;

import android.content.pm.PackageManager;

public abstract class PackageFlagsHelper {
    public static PackageManager.ApplicationInfoFlags getApplicationMetaDataFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }
    public static PackageManager.PackageInfoFlags getPackageMetaDataFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA);
    }
    public static PackageManager.PackageInfoFlags getPackageDefaultFlags() {
        // A zero mask asks for no extra information beyond the defaults.
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
