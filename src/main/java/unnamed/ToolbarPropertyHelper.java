/*
 * Static wrappers over platform APIs. Most register a toolbar property name with a PropertyMapper
 * and return the id the mapper assigns. Others build font families and fallback typefaces, and the
 * rest set insets on a WindowInsets.Builder. Each method makes a single call, so the order of
 * steps is left to the caller.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public abstract class ToolbarPropertyHelper {
    public static int mapLogoDescription(PropertyMapper mapper) {
        // The second argument is a fixed attribute id passed through unchanged. The returned int
        // is the mapper's property id, which the caller needs later to report the value.
        return mapper.mapObject("logoDescription", 2130968792);
    }
    public static int mapCollapseContentDescription(PropertyMapper mapper) {
        return mapper.mapObject("collapseContentDescription", 2130968663);
    }
    public static int mapMenu(PropertyMapper mapper) {
        return mapper.mapObject("menu", 2130968795);
    }
    public static int mapNavigationContentDescription(PropertyMapper mapper) {
        return mapper.mapObject("navigationContentDescription", 2130968797);
    }
    public static int mapContentInsetEndWithActions(PropertyMapper mapper) {
        // Uses mapInt instead of mapObject, so this property is reported as an int; the other
        // inset and margin mappers do the same.
        return mapper.mapInt("contentInsetEndWithActions", 2130968694);
    }
    public static int mapNavigationIcon(PropertyMapper mapper) {
        return mapper.mapObject("navigationIcon", 2130968798);
    }
    public static int mapPopupTheme(PropertyMapper mapper) {
        // mapResourceId marks the value as a resource reference rather than a plain int.
        return mapper.mapResourceId("popupTheme", 2130968811);
    }
    public static int mapSubtitle(PropertyMapper mapper) {
        return mapper.mapObject("subtitle", 2130968847);
    }
    public static int mapTitle(PropertyMapper mapper) {
        return mapper.mapObject("title", 2130968878);
    }
    public static int mapTitleMarginBottom(PropertyMapper mapper) {
        return mapper.mapInt("titleMarginBottom", 2130968880);
    }
    public static int mapContentInsetLeft(PropertyMapper mapper) {
        return mapper.mapInt("contentInsetLeft", 2130968695);
    }
    public static int mapContentInsetRight(PropertyMapper mapper) {
        return mapper.mapInt("contentInsetRight", 2130968696);
    }
    public static int mapContentInsetStart(PropertyMapper mapper) {
        return mapper.mapInt("contentInsetStart", 2130968697);
    }
    public static int mapContentInsetStartWithNavigation(PropertyMapper mapper) {
        return mapper.mapInt("contentInsetStartWithNavigation", 2130968698);
    }
    public static int mapLogo(PropertyMapper mapper) {
        return mapper.mapObject("logo", 2130968791);
    }
    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void noOpFontSetup() {
    }
    public static FontFamily.Builder createFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }
    /**
     * Does the same as createFamilyBuilder; each call returns a fresh builder that starts with the
     * given font.
     */
    public static FontFamily.Builder createFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }
    /**
     * The family passed here becomes the first family; more are added afterward with
     * addCustomFallback.
     */
    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }
    public static void addCustomFallback(Typeface.CustomFallbackBuilder builder, FontFamily family) {
        builder.addCustomFallback(family);
    }
    /**
     * The system fallback is used after all the custom families, and the family name is passed
     * through as given.
     */
    public static void setSystemFallback(Typeface.CustomFallbackBuilder builder, String familyName) {
        builder.setSystemFallback(familyName);
    }
    /**
     * Has an empty body, like noOpFontSetup.
     */
    public static void noOpInsetsSetup() {
    }
    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        // These inset setters change the builder and return nothing, so callers cannot chain
        // through them.
        builder.setSystemWindowInsets(insets);
    }
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
