package org.robovm.pods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robovm.pods.analytics.EventTracking;
import org.robovm.pods.android.AndroidLogger;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

    @Test
    public void defaultLoggerIsTheAndroidOne() {
        assertTrue(Logger.DEFAULT instanceof AndroidLogger);
    }

    @Test
    public void headlessImplementationStandsInWhereAndroidHasNone() {
        // Android has no EventTracker of its own, so the headless one is created. It is checked by
        // simple name.
        EventTracking tracker = Platform.getPlatform().createInstance("EventTracker", EventTracking.class);
        assertEquals("HeadlessEventTracker", tracker.getClass().getSimpleName());
    }
}
