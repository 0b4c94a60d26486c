// Stand-in for Facebook app events' FlushReason; plain, never run by the game.
package com.facebook.appevents;

public enum FlushReason {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT
}
