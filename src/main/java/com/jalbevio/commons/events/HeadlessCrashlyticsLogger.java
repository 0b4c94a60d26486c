/*
 * Headless variant of the Crashlytics logger. Its three overrides discard every message, so only
 * the default logger's output remains.
 */
package com.jalbevio.commons.events;

import org.robovm.pods.PlatformClass;

@PlatformClass
final class HeadlessCrashlyticsLogger extends CrashlyticsLogger {

    public HeadlessCrashlyticsLogger() {}

    @Override
    public void debugImpl(String tag, String msg) {

    }

    @Override
    public void errorImpl(String tag, String msg) {

    }

    @Override
    public void warnImpl(String tag, String msg) {

    }
}
