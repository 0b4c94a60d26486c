/*
 * Static helpers over Android framework APIs: a usage-stats app-op check, a WindowInsets.Builder
 * factory and a set of registrations for layout inspection. Each registration maps one named view
 * property onto a PropertyMapper with an attribute id. Each returns the integer property id the
 * mapper assigns, which is the key used later when the property's value is written to a
 * PropertyReader.
 */
package unnamed;

public abstract class PropertyMappers {
  /**
   * Returns the app-op mode, such as AppOpsManager.MODE_ALLOWED, for the given uid and package,
   * using the variant that does not throw SecurityException.
   */
  public static int checkUsageStatsOp(
      final android.app.AppOpsManager appOpsManager, final int uid, final String packageName) {
    return appOpsManager.unsafeCheckOpNoThrow(
        "android:get_usage_stats", uid, packageName);
  }

  public static android.view.WindowInsets.Builder newWindowInsetsBuilder() {
    return new android.view.WindowInsets.Builder();
  }

  /**
   * Registered as an object property, so its value must be reported with readObject under the
   * returned id.
   */
  public static int mapCollapseIcon(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapObject("collapseIcon", 2130968664);
  }

  /**
   * Registered as an int property, so its value must be reported with readInt under the returned
   * id.
   */
  public static int mapContentInsetEnd(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapInt("contentInsetEnd", 2130968693);
  }

  /**
   * Registered as a boolean property, so its value must be reported with readBoolean under the
   * returned id.
   */
  public static int mapIconifiedByDefault(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapBoolean("iconifiedByDefault", 2130968757);
  }

  /**
   * Uses the framework attribute constant rather than an app-local numeric id, as do maxWidth,
   * textOff, textOn and thumb below.
   */
  public static int mapImeOptions(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
  }

  public static int mapMaxWidth(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
  }

  public static int mapQueryHint(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapObject("queryHint", 2130968818);
  }

  public static int mapShowText(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapBoolean("showText", 2130968834);
  }

  public static int mapSplitTrack(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapBoolean("splitTrack", 2130968841);
  }

  public static int mapSwitchMinWidth(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapInt("switchMinWidth", 2130968852);
  }

  public static int mapSwitchPadding(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapInt("switchPadding", 2130968853);
  }

  public static int mapTextOff(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapObject("textOff", android.R.attr.textOff);
  }

  public static int mapTextOn(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapObject("textOn", android.R.attr.textOn);
  }

  public static int mapThumb(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapObject("thumb", android.R.attr.thumb);
  }

  public static int mapThumbTextPadding(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapInt("thumbTextPadding", 2130968870);
  }

  /**
   * The tint and its mode are two separate object properties, each with its own returned id, and
   * the same holds for track tint.
   */
  public static int mapThumbTint(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapObject("thumbTint", 2130968871);
  }

  public static int mapThumbTintMode(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapObject("thumbTintMode", 2130968872);
  }

  /**
   * The end, start and top title margins are registered one by one, so each needs its own id when
   * values are read.
   */
  public static int mapTitleMarginEnd(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapInt("titleMarginEnd", 2130968881);
  }

  public static int mapTitleMarginStart(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapInt("titleMarginStart", 2130968882);
  }

  public static int mapTitleMarginTop(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapInt("titleMarginTop", 2130968883);
  }

  public static int mapTrack(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapObject("track", 2130968893);
  }

  public static int mapTrackTint(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapObject("trackTint", 2130968894);
  }

  public static int mapTrackTintMode(android.view.inspector.PropertyMapper propertyMapper) {
    return propertyMapper.mapObject("trackTintMode", 2130968895);
  }
}
