package org.robovm.pods;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Static logging front end; every line goes to {@link #logger}, which can be replaced.
 */
public final class Log {

    /**
     * Read on every call, so replacing it redirects all later lines.
     */
    public static Logger logger = Logger.DEFAULT;

    private Log() {}

    public static void debug(String tag, String msg) {
        logger.debug(tag, msg);
    }

    public static void debugF(String tag, String format, Object... args) {
        // The string is formatted before the level check, so the cost is paid even when debug
        // lines are dropped.
        logger.debug(tag, String.format(format, args));
    }

    public static void info(String tag, String msg) {
        logger.debug(tag, msg);
    }

    public static void warn(String tag, String msg) {
        logger.warn(tag, msg);
    }

    public static void error(String tag, String msg) {
        logger.error(tag, msg);
    }

    /**
     * The message is followed by the throwable's stack trace.
     */
    public static void error(String tag, String msg, Throwable throwable) {
        StringWriter trace = new StringWriter();
        // With a null throwable, the message is still followed by a newline and nothing else.
        if (throwable != null) {
            throwable.printStackTrace(new PrintWriter(trace));
        }
        logger.error(tag, msg + "\n" + trace);
    }
}
