/*
 * Empty platform-resolved event tracker that EventManager combines with the Firebase and Facebook
 * trackers.
 */
package com.jalbevio.commons.events;

import org.robovm.pods.PlatformClass;
import org.robovm.pods.analytics.PlatformEventTracker;

@PlatformClass
public class AttributionEventTracker extends PlatformEventTracker {

}
