package org.robovm.pods.analytics;

import java.util.Map;

import org.robovm.pods.Platform;
import org.robovm.pods.PlatformClass;

/**
 * Base class for trackers whose behaviour comes from a platform-specific EventTracking found at
 * construction time.
 */
@PlatformClass
public abstract class PlatformEventTracker extends EventTracker {

    /**
     * Assigned in the instance initializer before any subclass constructor body runs, so it is
     * never rebound afterwards.
     */
    final EventTracking tracker;

    {
        // The platform implementation is looked up by the name of the concrete subclass, in its package
        tracker = (EventTracking) Platform.getPlatform().createInstance(getClass().getName(), EventTracking.class);
    }

    @Override
    public void trackEvent(String eventName, Map<String, ?> parameters, Map<String, ?> extras) {
        tracker.trackEvent(eventName, parameters, extras);
    }
}
