package com.jalbevio.commons.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.jalbevio.commons.CommonsData;
import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.localization.Language;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StorageManagerTest {

    @Before
    public void setUp() throws Exception {
        GdxTestApp.start();
        GdxTestApp.reset(StorageManager.class);
        GdxTestApp.reset(CommonsData.class);
    }

    @Test
    public void storageObjectIsWrittenAndReadBackThroughPreferences() throws Exception {
        // nothing stored yet: load still hands out an object (CommonsData has a private constructor)
        CommonsData data = CommonsData.getInstance();
        assertNotNull(data);
        assertFalse(data.isRegistered());

        data.setRegistered();                 // Storage.store(): saved on the game thread
        // The store runs on the game thread, so it is drained first, then flushed into the
        // preferences.
        GdxTestApp.drainGameThread();
        StorageManager.getInstance().flush();

        // Both are reset so getInstance loads from the preferences instead of returning the cached
        // object.
        GdxTestApp.reset(StorageManager.class);
        GdxTestApp.reset(CommonsData.class);
        assertTrue(CommonsData.getInstance().isRegistered());
    }

    @Test
    public void securePreferencesRoundTripEncryptedAndRemove() {
        SecurePreferences prefs = StorageManager.getInstance().securePreferences;
        Array<Language> languages = new Array<>();
        languages.add(Language.DE);
        prefs.putLong(42L, "time");
        prefs.putArray(languages, "languages");
        prefs.flush();

        // neither key nor value is stored in plain text
        for (Map.Entry<String, ?> entry : prefs.preferences.get().entrySet()) {
            assertFalse(entry.getKey().contains("time"));
            assertFalse(String.valueOf(entry.getValue()).contains("DE"));
        }

        // a fresh wrapper reads what reached the preferences
        SecurePreferences again = new SecurePreferences(prefs.preferences, "jalbevio.commons.secure");
        // Values come back with their types: the long and the Language inside the Array.
        assertEquals(42L, again.getLong("time"));
        assertEquals(Language.DE, again.getArray("languages").first());
        // A missing key gives the default that was passed in.
        assertFalse(again.getBoolean("missing", false));

        again.remove("time");
        again.flush();
        // A removed long reads as 0.
        assertEquals(0L, new SecurePreferences(prefs.preferences, "jalbevio.commons.secure").getLong("time"));
        // A wrapper with a different secret finds none of these entries and returns null.
        assertNull(new SecurePreferences(prefs.preferences, "other secret").getArray("languages"));
    }
}
