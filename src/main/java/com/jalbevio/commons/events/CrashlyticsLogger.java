/*
 * Abstract base for the Crashlytics loggers that EventManager requests from the platform.
 */
package com.jalbevio.commons.events;

import org.robovm.pods.Logger;
import org.robovm.pods.PlatformClass;

@PlatformClass
abstract class CrashlyticsLogger extends Logger {

    public CrashlyticsLogger() {}
}
