package com.jalbevio.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalbevio.commons.localization.Language;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    /**
     * Each test starts from a fresh AppConfig, so getInstance() reads app-config.json again
     * instead of reusing fields that set() changed in an earlier test.
     */
    @Before
    public void setUp() throws Exception {
        GdxTestApp.start();
        GdxTestApp.reset(AppConfig.class);
    }

    /**
     * Writes a private AppConfig field on the current instance by reflection, so a test can feed
     * config values without editing app-config.json. An unknown name throws NoSuchFieldException.
     */
    private static void set(String name, Object value) throws Exception {
        Field field = AppConfig.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(AppConfig.getInstance(), value);
    }

    @Test
    public void readsAppConfigJsonAndFindsTheLanguagesFromTheAssets() {
        AppConfig config = AppConfig.getInstance();
        assertEquals("com.elvenex.picwords2", config.getPackageName());
        assertEquals("http://127.0.0.1:5001/picwords2-local/", config.getFirebaseConfig().getCloudFunctionsUrl());
        assertEquals("localhost", config.getFirebaseConfig().mailDomain);
        assertEquals(AppConfig.DeviceType.ALL, config.getPortrait());
        // no supportedLanguages key: English first, then the languages of the loc files
        assertEquals(Language.EN, config.getSupportedLanguages()[0]);
        assertTrue(Arrays.asList(config.getSupportedLanguages()).contains(Language.EN));
    }

    @Test
    public void classNamesAreResolvedAgainstThePackageAndMissingOnesFail() throws Exception {
        set("accountClass", ".NoSuchAccount");
        assertNull("a class that is not there is reported and gives null", AppConfig.getInstance().getAccountClass());
        set("accountClass", null);
        // A null class name is a configuration error and throws. A name that does not resolve only
        // gives null.
        try {
            AppConfig.getInstance().getAccountClass();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("accountClass must be configured in app-config.json!", e.getMessage());
        }
    }
}
