package org.robovm.pods.analytics;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.robovm.pods.Log;
import org.robovm.pods.PlatformClass;

/**
 * Base class for user-facing trackers; subclasses only have to implement the three-argument
 * trackEvent.
 */
@PlatformClass
public abstract class EventTracker implements EventTracking {

    static final String TAG = "EventTracker";

    /**
     * Merges <code>EventTrackers</code> so they'll all receive any tracked event.
     *
     * @param trackers the trackers to merge.
     * @return a new <code>EventTracker</code> that merged the given trackers.
     */
    public static EventTracker with(EventTracker... trackers) {
        // The varargs array is kept as given rather than copied, so a null element causes a
        // NullPointerException on every tracked event.
        return new MergedEventTracker(trackers);
    }

    /**
     * Track an event. Create subclasses of {@link EventData} to wrap your event parameters. If the
     * <code>data</code> object is null it is equivalent to calling {@link EventTracker#trackEvent(String)}<pre><code>
     *     trackEvent(eventName, null, null);
     * </code></pre>
     *
     * @param eventName The name of the event that happened.
     * @param data      The event that happened and information about it
     */
    public void trackEvent(String eventName, EventData data) {
        if (data != null) {
            HashMap<String, Object> params = new HashMap<>();
            // Remains null when the data has no transient fields, and the implementation then
            // receives null extras.
            HashMap<String, Object> extras = null; // Minimize allocations when there are no transient params
            try {
                // Only fields declared on the concrete class are read; fields inherited from a
                // superclass of the EventData subclass are ignored.
                for (Field field : data.getClass().getDeclaredFields()) {
                    field.setAccessible(true);
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers)) {
                        String name = field.getName();
                        EventParameterName customName = field.getAnnotation(EventParameterName.class);
                        if (customName != null) {
                            name = customName.value();
                        }
                        Object value = field.get(data);
                        // A null field value becomes the string "null" here, so it is never passed
                        // on as a real null.
                        if (!(value instanceof String) && !(value instanceof Number) && !(value instanceof Boolean)) {
                            value = String.valueOf(value);
                        }
                        if (Modifier.isTransient(modifiers)) {
                            if (extras == null) {
                                extras = new HashMap<>();
                            }
                            // Extras keep the raw field value, not the stringified one computed
                            // above.
                            extras.put(name, field.get(data));
                        } else {
                            params.put(name, value);
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                // If a field cannot be read, the event is still sent with the params collected so
                // far.
                Log.error(TAG, "Failed to convert event data object to params!", e);
            }
            trackEvent(eventName, params, extras);
        } else {
            trackEvent(eventName, null, null);
        }
    }

    /**
     * Track an event. This is equivalent to calling <code>trackEvent(eventName, null, null)</code>.
     *
     * @param eventName The name of the event that happened.
     */
    public void trackEvent(String eventName) {
        trackEvent(eventName, null, null);
    }

    @Override
    public abstract void trackEvent(String eventName, Map<String, ?> parameters, Map<String, ?> extras);
}
