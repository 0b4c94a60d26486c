package org.robovm.pods.analytics;

import java.util.Map;

import org.robovm.pods.PlatformClass;

/**
 * Common contract for user-facing trackers and the per-platform implementations they delegate to.
 */
@PlatformClass
public interface EventTracking {
    /**
     * Tracks the given event.
     *
     * @param eventName  The name of the event that happened.
     * @param parameters The parameters for the event. Extra information about the event that could tell you more
     *                   about why it happened or what the user was doing when it happened. Each parameter's value
     *                   should either be a <code>String</code>, a <code>Number</code> or a <code>Boolean</code>.
     * @param extras     Extra key/value pairs that are not passed as regular parameters.
     */
    void trackEvent(final String eventName, final Map<String, ?> parameters, final Map<String, ?> extras);
}
