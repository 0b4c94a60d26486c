package com.jalbevio.commons.localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.storage.StorageManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalizationTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FileHandle base;

    @Before
    public void setUp() throws Exception {
        GdxTestApp.start();
        GdxTestApp.reset(StorageManager.class);
        GdxTestApp.reset(Localization.class);
        // The files below are siblings named after this "text" handle, one per language code.
        base = Gdx.files.absolute(folder.getRoot().getAbsolutePath()).child("text");
        // Only English has the coupon key. Comparing it with German and French shows the two kinds
        // of missing text.
        base.sibling("text_en.properties").writeString("notification.error=Error\nnotification.coupon.invalid=Code %s is invalid\n", false, "UTF-8");
        base.sibling("text_de.properties").writeString("notification.error=Fehler\n", false, "UTF-8");
    }

    @Test
    public void switchingLanguageReloadsTextsNotifiesListenersAndIsRemembered() throws Exception {
        Localization localization = Localization.getInstance();
        localization.setLanguage(Language.EN, false);
        localization.create(base);
        List<Language> heard = new ArrayList<>();
        localization.addListener(heard::add);

        localization.setLanguage(Language.DE, false);
        assertEquals(List.of(Language.DE), heard);
        assertEquals("Fehler", CL.loc("notification.error"));
        // German has its own file but lacks this key, so the key itself comes back, not the
        // English text.
        assertEquals("notification.coupon.invalid", CL.loc("notification.coupon.invalid"));

        // the same language again still tells the listeners
        localization.setLanguage(Language.DE, false);
        assertEquals(List.of(Language.DE, Language.DE), heard);

        // a language without its own texts gets the English ones
        localization.setLanguage(Language.FR, false);
        // French has no file of its own, so the English texts are used, with %s filled from the
        // argument.
        assertEquals("Code X is invalid", CL.loc("notification.coupon.invalid", "X"));

        // Only the Localization instance is dropped. The new one still reports FR, so the choice
        // is kept outside the instance.
        GdxTestApp.reset(Localization.class);
        assertEquals(Language.FR, Localization.getInstance().getLanguage());
    }

    @Test
    public void languageCodes() {
        assertEquals(Language.TR, Language.fromLanguageCode("TR"));
        // An unknown code gives null.
        assertNull(Language.fromLanguageCode("text"));
    }

    @Test
    public void englishTextsHaveEveryCommonsKey() {
        Localization localization = Localization.getInstance();
        localization.setLanguage(Language.EN, false);
        // This reads the real assets by a local path, so the test relies on the working directory
        // being the module root.
        localization.create(Gdx.files.local("src/main/assets/loc/text"));
        for (String key : new String[]{"app.name", "notification.error", "notification.coupon.invalid",
                "notification.shop.purchase.error", "notification.shop.restore.error"}) {
            // A missing key comes back as itself, so a value different from the key proves the
            // text exists.
            org.junit.Assert.assertNotEquals(key, CL.loc(key));
        }
    }
}
