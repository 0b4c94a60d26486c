package com.jalbevio.commons.util;

/**
 * Formats a duration for the user, e.g. "15h 59m 3s".
 */
public final class TimeFormatUtils {
    private static final long[] UNIT_MILLIS = {24L * 3600L * 1000L, 3600L * 1000L, 60L * 1000L, 1000L};
    private static final String[] UNIT_NAMES = {"d", "h", "m", "s"};

    private TimeFormatUtils() {
    }

    /**
     * @param millis a duration in milliseconds
     * @param parts  how many units to show at most, starting with the largest unit that is not zero
     *               (the last unit shown is rounded down)
     */
    public static String formatTime(long millis, int parts) {
        // A negative duration shows as "0s".
        if (millis < 0) millis = 0;
        StringBuilder builder = new StringBuilder();
        int shown = 0;
        // A parts value of zero or less gives "".
        for (int i = 0; i < UNIT_MILLIS.length && shown < parts; i++) {
            long value = millis / UNIT_MILLIS[i];
            // Leading zero units are skipped; the seconds are always shown if nothing else was.
            if (shown == 0 && value == 0 && i < UNIT_MILLIS.length - 1) continue;
            millis -= value * UNIT_MILLIS[i];
            if (shown > 0) builder.append(' ');
            // 57543000 ms gives "15h 59m 3s" with 3 parts and "15h 59m" with 2. Zero units inside
            // still show, as in "1h 0m 5s".
            builder.append(value).append(UNIT_NAMES[i]);
            shown++;
        }
        return builder.toString();
    }
}
