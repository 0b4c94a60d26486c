/*
 * Fan-out tracker: trackEvent forwards the same name and the same map references to each wrapped
 * tracker, in array order.
 */
package org.robovm.pods.analytics;

import java.util.Map;

@SuppressWarnings("ConstantConditions")
final class MergedEventTracker extends EventTracker {

    /**
     * Holds the array passed to the constructor itself, so later changes to that array affect
     * forwarding.
     */
    public final EventTracker[] trackers;

    public MergedEventTracker(EventTracker... trackers) {
        this.trackers = trackers;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void trackEvent(String eventName, Map parameters, Map extras) {
        for (EventTracker tracker : trackers) {
            tracker.trackEvent(eventName, parameters, extras);
        }
    }
}
