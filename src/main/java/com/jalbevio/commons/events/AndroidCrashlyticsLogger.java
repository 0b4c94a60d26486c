/*
 * Sends log messages to Firebase Crashlytics on Android. The debug, warn and error overrides are
 * identical: a tagged message becomes "[tag] msg" followed by the %n line separator, and an
 * untagged one is passed unchanged. The log level itself is not recorded.
 */
package com.jalbevio.commons.events;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.robovm.pods.PlatformClass;

@PlatformClass
final class AndroidCrashlyticsLogger extends CrashlyticsLogger {

    public AndroidCrashlyticsLogger() {}

    @Override
    public void debugImpl(String tag, String msg) {
        if (tag != null) {
            // For tag "EventManager" and msg "ok", the logged text is "[EventManager] ok" plus the
            // separator.
            FirebaseCrashlytics.getInstance().log(String.format("[%s] %s%n", tag, msg));
        } else {
            FirebaseCrashlytics.getInstance().log(msg);
        }
    }

    @Override
    public void errorImpl(String tag, String msg) {
        if (tag != null) {
            FirebaseCrashlytics.getInstance().log(String.format("[%s] %s%n", tag, msg));
        } else {
            FirebaseCrashlytics.getInstance().log(msg);
        }
    }

    @Override
    public void warnImpl(String tag, String msg) {
        if (tag != null) {
            FirebaseCrashlytics.getInstance().log(String.format("[%s] %s%n", tag, msg));
        } else {
            FirebaseCrashlytics.getInstance().log(msg);
        }
    }
}
