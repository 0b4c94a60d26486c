/*
 * Empty interface that declares no methods.
 */
package com.jalbevio.commons.events;

public interface CommonEventsDataProvider {
}
