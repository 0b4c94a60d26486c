package unnamed;

/**
 * Throwers for configuration errors: a missing app-config.json entry, or a service built without
 * its required parts.
 */
public final class ConfigErrors {
    private ConfigErrors() {
    }

    /** A required app-config.json entry is missing. */
    public static void fail(String message) {
        // This never returns normally. A caller may still need its own return or throw to satisfy
        // the compiler.
        throw new IllegalStateException(message);
    }

    /** A required part of a service is null. */
    public static void throwError(String message) {
        // This never returns normally; the NullPointerException marks a required part that is
        // null.
        throw new NullPointerException(message);
    }
}
