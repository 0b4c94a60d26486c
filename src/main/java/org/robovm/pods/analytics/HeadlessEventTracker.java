/*
 * No-op tracker: trackEvent accepts any event, including null maps, and records nothing.
 */
package org.robovm.pods.analytics;

import java.util.Map;

import org.robovm.pods.PlatformClass;

@PlatformClass
final class HeadlessEventTracker implements EventTracking {
    public HeadlessEventTracker() {}

    @Override
    public void trackEvent(String eventName, Map<String, ?> parameters, Map<String, ?> extras) {

    }
}
