package org.robovm.pods.analytics;

/**
 * Extend this class to wrap your event parameters. Every non-<code>static</code> field becomes an
 * event parameter. Fields marked <code>transient</code> are passed as extras instead of regular
 * parameters. Don't make your event parameters <code>static</code>, they are ignored! Annotate your
 * event parameters with {@link EventParameterName} to customize what they will be called. If a
 * regular event parameter is not a <code>String</code>, a number or a <code>Boolean</code> then it
 * will be converted to a <code>String</code> using {@link String#valueOf(Object)} which calls
 * <code>toString()</code> on the object.
 *
 * @see EventTracker#trackEvent(String, EventData)
 */
public abstract class EventData {
}
