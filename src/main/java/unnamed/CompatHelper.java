/*
 * Thin static wrappers that call Android platform APIs directly: registering back-invocation
 * callbacks, looking up package information, reading a profile picture URI from a credential
 * Bundle and reporting hour-cycle enum ordinals. None of the methods keep state.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.icu.text.DateFormat;
import android.net.Uri;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Static wrappers around platform APIs from newer Android versions.
 */
public abstract class CompatHelper
{
  /**
   * Uses the default priority; registerDefaultBackCallback and registerOnBackCallback make the
   * same call with other parameter types.
   */
  public static void registerBackCallback(OnBackInvokedDispatcher dispatcher,
      OnBackInvokedCallback callback) {
    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
  }

  public static void registerHighPriorityBackCallback(OnBackInvokedDispatcher dispatcher,
    androidx.appcompat.app.c callback) {
    // Registered above the default priority so it is invoked first.
    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT + 1000_000, callback);
  }

  /**
   * A plain cast: a non-callback object throws ClassCastException, and null comes back as null.
   */
  public static OnBackInvokedCallback asBackCallback(Object callback) {
    return (OnBackInvokedCallback) callback;
  }

  public static void registerDefaultBackCallback(OnBackInvokedDispatcher dispatcher,
      BackInvokeCallback callback) {
    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
  }

  public static void registerOnBackCallback(OnBackInvokedDispatcher dispatcher,
      OnBackInvokedCallback callback) {
    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
  }

  /**
   * The PackageInfo result is not returned, so callers learn only whether the lookup throws
   * NameNotFoundException.
   */
  public static void queryPackageInfo(PackageManager packageManager, String packageName,
      PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
    packageManager.getPackageInfo(packageName, flags);
  }

  /**
   * Returns null when the key is absent or maps to a value that is not a Uri, because the typed
   * getParcelable overload checks the class.
   */
  public static Object getProfilePictureUri(Bundle signInCredentialData) {
    return signInCredentialData.getParcelable(
        "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
  }

  public static PackageManager.ResolveInfoFlags zeroResolveInfoFlags() {
    return PackageManager.ResolveInfoFlags.of(0);
  }

  /**
   * Each getter returns the constant's position in HourCycle, so the value follows the enum's
   * declaration order, not the hour count.
   */
  public static int getHourCycle12Ordinal() {
    return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
  }

  public static int getHourCycle24Ordinal() {
    return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
  }

  public static int getHourCycle11Ordinal() {
    return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
  }

  public static int getHourCycle23Ordinal() {
    return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
  }
}
