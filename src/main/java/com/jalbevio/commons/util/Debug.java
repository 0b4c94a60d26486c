package com.jalbevio.commons.util;

import org.robovm.pods.Log;

/**
 * Debug switches set by the launcher from the launch intent extras ("debug", "su", "test_billing").
 * Log output of this class only appears while debugging is enabled.
 */
public final class Debug {
    /** Debug mode: verbose logs, debug-only features. */
    public static boolean enabled;
    /** Super user: unlocks developer shortcuts. */
    public static boolean superUser;
    /** Purchases go through the store's test mode. */
    public static boolean testBilling;

    private Debug() {
    }

    public static boolean isDebugMode() {
        return enabled;
    }

    public static void log(String tag, String message) {
        if (enabled) {
            // Still filtered by the logger's level, which is WARN unless it has been opened to
            // DEBUG.
            Log.debug(tag, message);
        }
    }

    public static void log(String tag, String format, Object... args) {
        // String.format runs only when enabled, so disabled debug logs cost no formatting.
        if (enabled) {
            Log.debug(tag, String.format(format, args));
        }
    }

    /** Errors are always logged. */
    public static void err(String tag, String message) {
        // Ignores enabled, and Logger passes errors at every level.
        Log.error(tag, message);
    }
}
