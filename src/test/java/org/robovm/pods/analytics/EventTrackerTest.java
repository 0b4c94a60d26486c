package org.robovm.pods.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Map;

import org.junit.Test;

public class EventTrackerTest {

    /**
     * Captures both maps instead of sending them.
     */
    static final class Recorder extends EventTracker {
        Map<String, ?> params;
        Map<String, ?> extras;

        @Override
        public void trackEvent(String eventName, Map<String, ?> parameters, Map<String, ?> extras) {
            this.params = parameters;
            this.extras = extras;
        }
    }

    static final Object SOURCE = new Object();

    static final class Purchase extends EventData {
        /**
         * Static fields do not become params.
         */
        static String ignored = "static";
        /**
         * The annotation replaces the field name as the key.
         */
        @EventParameterName("item_name")
        String name = "Hint";
        /**
         * Numbers stay numbers.
         */
        Integer count = 3;
        /**
         * A null value becomes the string "null".
         */
        String missing = null;
        /**
         * An enum becomes its name.
         */
        Thread.State state = Thread.State.BLOCKED;
        /**
         * Transient fields skip params and go to extras as the same object.
         */
        transient Object source = SOURCE;
    }

    static final class Plain extends EventData {
        boolean done = true;
    }

    @Test
    public void fieldsBecomeParamsAndTransientFieldsRawExtras() {
        Recorder tracker = new Recorder();
        tracker.trackEvent("Purchase", new Purchase());

        assertEquals("Hint", tracker.params.get("item_name"));
        assertFalse(tracker.params.containsKey("name"));
        assertEquals(3, tracker.params.get("count"));
        assertEquals("null", tracker.params.get("missing"));
        assertEquals("BLOCKED", tracker.params.get("state"));
        assertFalse(tracker.params.containsKey("ignored"));
        assertFalse(tracker.params.containsKey("source"));
        // Only item_name, count, missing and state remain.
        assertEquals(4, tracker.params.size());
        assertSame(SOURCE, tracker.extras.get("source"));
    }

    @Test
    public void withoutTransientFieldsExtrasStayNull() {
        Recorder tracker = new Recorder();
        tracker.trackEvent("Done", new Plain());

        assertEquals(true, tracker.params.get("done"));
        // With no transient field, extras is null, not an empty map.
        assertNull(tracker.extras);
    }
}
