package org.robovm.pods;

/**
 * Writes log lines of the three levels; subclasses give the output, this class filters by level.
 */
public abstract class Logger {

    /**
     * The platform's logger (AndroidLogger on Android); it starts at WARN and is opened to DEBUG
     * by the launcher's debug flag.
     */
    public static final Logger DEFAULT = create();

    /**
     * Starts at WARN, so debug lines are dropped until the level is lowered.
     */
    private LogLevel logLevel = LogLevel.WARN;

    private static Logger create() {
        // Looks up AndroidLogger or HeadlessLogger in this package or its platform sub-package. A
        // class that is found but cannot be built throws here, during class initialization.
        Logger logger = Platform.getPlatform().createInstance(null, Logger.class);
        // Without an implementation, lines go to standard output and standard error.
        return logger != null ? logger : new Logger() {
            @Override
            public void debugImpl(String tag, String msg) {
                System.out.println(format(tag, msg));
            }

            @Override
            public void errorImpl(String tag, String msg) {
                System.err.println(format(tag, msg));
            }

            @Override
            public void warnImpl(String tag, String msg) {
                System.err.println(format(tag, msg));
            }
        };
    }

    static String format(String tag, String msg) {
        // A null tag leaves the message bare.
        return tag != null ? "[" + tag + "] " + msg : msg;
    }

    /**
     * Passes every line to each of the given loggers, each filtering by its own level.
     */
    public static Logger with(Logger... loggers) {
        Logger merged = new Logger() {
            @Override
            public void debugImpl(String tag, String msg) {
                for (Logger logger : loggers) {
                    logger.debug(tag, msg);
                }
            }

            @Override
            public void errorImpl(String tag, String msg) {
                for (Logger logger : loggers) {
                    logger.error(tag, msg);
                }
            }

            @Override
            public void warnImpl(String tag, String msg) {
                for (Logger logger : loggers) {
                    logger.warn(tag, msg);
                }
            }
        };
        // The merged logger passes everything on; each child then filters by its own level.
        merged.setLogLevel(LogLevel.DEBUG);
        return merged;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public final void debug(String tag, String msg) {
        // Debug lines pass only at DEBUG.
        if (logLevel.compareTo(LogLevel.DEBUG) <= 0) {
            debugImpl(tag, msg);
        }
    }

    public final void warn(String tag, String msg) {
        // Warnings pass at DEBUG and at WARN.
        if (logLevel.compareTo(LogLevel.WARN) <= 0) {
            warnImpl(tag, msg);
        }
    }

    public final void error(String tag, String msg) {
        // Errors are never filtered by level.
        errorImpl(tag, msg);
    }

    public abstract void debugImpl(String tag, String msg);

    public abstract void errorImpl(String tag, String msg);

    public abstract void warnImpl(String tag, String msg);
}
