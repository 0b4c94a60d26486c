/*
 * Empty subclass whose class name drives PlatformEventTracker's platform implementation lookup.
 */
package org.robovm.pods.analytics;

import org.robovm.pods.PlatformClass;

@PlatformClass
public final class FirebaseEventTracker extends PlatformEventTracker {
}
