/*
 * Static entry point for logging analytics events through EventManager's shared tracker.
 */
package com.jalbevio.commons.events;

import com.jalbevio.commons.CommonsGameHandler;

import org.robovm.pods.analytics.EventData;

public class CommonEvents {

    /**
     * Every event data class casts this to GameHandler, so it must be set before any of them is
     * constructed.
     */
    public static CommonsGameHandler gameHandler;
    public static void logEvent(String eventName, EventData data) {
        EventManager eventManager = EventManager.getInstance();
        // Builds the trackers on first use; when tracking is not allowed, the event is dropped.
        if (eventManager.initTrackers()) {
            eventManager.tracker.trackEvent(eventName, data);
        }
    }
}
