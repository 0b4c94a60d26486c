package com.jalbevio.commons.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.storage.StorageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivacyManagerTest {

    private final List<DataProcessing> told = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        GdxTestApp.start();
        GdxTestApp.reset(StorageManager.class);
        GdxTestApp.reset(PrivacyManager.class);
        StorageManager.getInstance().c.clear();
    }

    private PrivacyManager manager() {
        PrivacyManager manager = PrivacyManager.getInstance();
        // The listener is replaced directly, so every DataProcessing value the manager reports
        // lands in told.
        manager.dataProcessingListener = told::add;
        return manager;
    }

    @Test
    public void firstRunWithoutRequiredConsentAllowsTrackingAndIsReadBackOnNextStart() throws Exception {
        PrivacyManager manager = manager();
        assertFalse(manager.hasConsent());
        assertFalse(manager.isTrackingAllowed());

        manager.update(0);                     // the consent SDK answers: not required
        // Listeners run on the game thread, so told is filled only after it is drained.
        GdxTestApp.drainGameThread();
        assertTrue(manager.isTrackingAllowed());
        assertEquals(List.of(DataProcessing.ENABLED), told);

        // Flushing before the resets puts the stored status in the preferences for the next
        // instance to read.
        StorageManager.getInstance().flush();
        GdxTestApp.reset(StorageManager.class);
        GdxTestApp.reset(PrivacyManager.class);
        told.clear();
        PrivacyManager next = manager();
        assertEquals(ConsentStatus.NOT_REQUIRED, next.consentData.status);
        assertTrue(next.hasConsent());         // before the SDK answers again
        // Cleared so that update(0) is handled again on this new instance.
        next.initialized = false;
        next.update(0);
        GdxTestApp.drainGameThread();
        assertEquals(List.of(DataProcessing.ENABLED), told);   // told once at start, no change after
    }

    @Test
    public void nonPersonalizedConsentAllowsProcessingButNoTracking() {
        PrivacyManager manager = manager();
        // NON_PERSONALIZED_ADS counts as consent for processing, but tracking needs personalized
        // ads.
        manager.updateConsent(ConsentStatus.OBTAINED, ConsentPreference.NON_PERSONALIZED_ADS);
        assertTrue(manager.hasConsent());
        assertFalse(manager.isTrackingAllowed());
    }

    @Test
    public void refusingAfterConsentDeletesDataWhileRequiredConsentOnlyDisables() throws Exception {
        PrivacyManager manager = manager();
        manager.updateConsent(ConsentStatus.REQUIRED, null);
        manager.updateConsent(ConsentStatus.OBTAINED, ConsentPreference.PERSONALIZED_ADS);
        manager.updateConsent(ConsentStatus.UNKNOWN, ConsentPreference.NONE);
        GdxTestApp.drainGameThread();
        assertFalse(manager.hasConsent());
        // REQUIRED as the first status reports nothing. Withdrawing after OBTAINED reports
        // DELETED, not a disable.
        assertEquals(List.of(DataProcessing.ENABLED, DataProcessing.DELETED), told);
    }
}
