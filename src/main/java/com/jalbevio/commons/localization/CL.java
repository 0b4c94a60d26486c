package com.jalbevio.commons.localization;

import org.robovm.pods.Log;

/**
 * The commons' texts ("commons localizer"): looks keys up in the current language's texts.
 */
public final class CL {
    private static final String TAG = "CL";

    /** The keys the commons read; each language's texts must have them. */
    private static final String[] KEYS = {
        "app.name",
        "notification.error",
        "notification.coupon.invalid",
        "notification.shop.purchase.error",
        "notification.shop.restore.error",
    };

    private CL() {
    }

    /**
     * The text of the key, formatted with the arguments (String.format in the language's locale);
     * the key itself if the current language has no such text.
     */
    public static String loc(String key, Object... args) {
        Localization localization = Localization.getInstance();
        // Before Localization.create the texts are null, and every key counts as missing.
        String text = localization.strings != null ? localization.strings.get(key) : null;
        if (text == null) {
            Log.warn(TAG, "Missing text: " + key);
            // A missing text shows up on screen as its key.
            return key;
        }
        // Without arguments the text is not formatted, so a lone "%" is fine. With arguments every
        // literal "%" must be written as "%%".
        return args.length > 0 ? String.format(localization.locale, text, args) : text;
    }

    /** Logs an error for every commons key that the current language's texts lack. */
    public static void validate() {
        Localization localization = Localization.getInstance();
        for (String key : KEYS) {
            if (localization.strings == null || !localization.strings.containsKey(key)) {
                Log.error(TAG, "Missing text for " + localization.getLanguage() + ": " + key);
            }
        }
    }
}
