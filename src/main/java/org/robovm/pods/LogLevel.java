package org.robovm.pods;

/**
 * The lowest level a {@link Logger} passes on; DEBUG passes everything.
 */
public enum LogLevel {
    /**
     * Order matters: Logger compares levels by position, with DEBUG lowest and ERROR highest.
     */
    DEBUG,
    WARN,
    ERROR
}
