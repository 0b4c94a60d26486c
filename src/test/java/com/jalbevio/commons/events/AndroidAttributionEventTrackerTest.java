package com.jalbevio.commons.events;

import static org.junit.Assert.assertEquals;

import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.privacy.ConsentPreference;
import com.jalbevio.commons.privacy.ConsentStatus;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.storage.StorageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robovm.pods.Log;
import org.robovm.pods.Logger;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AndroidAttributionEventTrackerTest {

    private final List<String> warnings = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        GdxTestApp.start();
        GdxTestApp.reset(StorageManager.class);
        GdxTestApp.reset(PrivacyManager.class);
        StorageManager.getInstance().c.clear();
        // Captures warnings, which show which events the tracker looked at. Debug and error output
        // is dropped.
        Log.logger = new Logger() {
            @Override public void debugImpl(String tag, String msg) {}
            @Override public void errorImpl(String tag, String msg) {}
            @Override public void warnImpl(String tag, String msg) { warnings.add(msg); }
        };
    }

    @After
    public void tearDown() {
        // Log.logger is static, so restoring the default keeps this capture out of other tests.
        Log.logger = Logger.DEFAULT;
    }

    @Test
    public void purchaseIsOnlyAttributedWhenConsentAllowsTracking() {
        AndroidAttributionEventTracker tracker = new AndroidAttributionEventTracker();
        // Without consent, even a purchase yields no warning.
        tracker.trackEvent("purchase", null, null);
        assertEquals(0, warnings.size());       // no consent: nothing is looked at

        PrivacyManager.getInstance().updateConsent(ConsentStatus.OBTAINED, ConsentPreference.PERSONALIZED_ADS);
        tracker.trackEvent("purchase", null, null);
        tracker.trackEvent("LevelStart", null, null);
        // With consent, a purchase lacking a transaction gives exactly one warning. Other event
        // names, such as LevelStart, give none.
        assertEquals(List.of("Cannot track Android purchase attribution event without transaction!"), warnings);
    }
}
