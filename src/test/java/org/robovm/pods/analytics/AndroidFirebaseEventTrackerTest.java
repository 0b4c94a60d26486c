package org.robovm.pods.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidFirebaseEventTrackerTest {

    private final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(null);

    @Test
    public void levelEndIsLoggedAsLevelEndUnderFirebaseKeys() {
        Map<String, Object> params = new HashMap<>();
        params.put("levelName", "Level 7");
        params.put("score", 120);
        params.put("levelCompletedSuccesfully", true);
        params.put("screen", "Main Menu");

        new FirebaseEventTracker().trackEvent("Level End", params, null);

        assertEquals("level_end", analytics.lastEventName);
        Bundle logged = analytics.lastEventParams;
        assertEquals("Level 7", logged.getString(FirebaseAnalytics.Param.LEVEL));
        assertEquals(120.0, logged.getDouble(FirebaseAnalytics.Param.SCORE), 0);
        assertTrue(logged.getBoolean(FirebaseAnalytics.Param.SUCCESS));
        // leftover keys keep their names; their string values are lowercased with underscores
        assertEquals("main_menu", logged.getString("screen"));
        assertFalse(logged.containsKey("levelName"));
        assertEquals(4, logged.size());
        assertEquals(4, params.size());
    }

    @Test
    public void unknownEventKeepsItsNameNormalized() {
        new FirebaseEventTracker().trackEvent("Custom Event");

        assertEquals("custom_event", analytics.lastEventName);
        assertTrue(analytics.lastEventParams.isEmpty());
    }
}
