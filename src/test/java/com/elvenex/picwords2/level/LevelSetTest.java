package com.elvenex.picwords2.level;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.localization.Language;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

/**
 * Levels as shipped in src/main/assets, read through Gdx.files.internal.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelSetTest {

    private Files files;

    @Before
    public void setUp() {
        GdxTestApp.start();
        files = Gdx.files;
        // internal files are the app's assets, as on the device
        final Files real = files;
        // Only internal() is redirected, to a local path under src/main/assets relative to the
        // working directory; every other call goes to the real Files.
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[] {Files.class},
                (proxy, method, args) -> method.getName().equals("internal")
                        ? real.local("src/main/assets/" + args[0])
                        : method.invoke(real, args));
    }

    @After
    public void tearDown() {
        // Restores the real Files for later tests.
        Gdx.files = files;
    }

    @Test
    public void shippedEnglishLevelsAreReadWithTheirPhotos() {
        LevelSet set = new LevelSet(Language.EN);
        set.read();
        // Each language ships exactly six levels.
        assertEquals(6, set.getLevelCount());
        Level first = set.getLevel(0);
        assertArrayEquals(new String[] {"SUN", "SKY", "DAY"}, first.getWords());
        assertEquals("DAY", first.getWord(2));
        for (int i = 0; i < set.getLevelCount(); ++i)
            assertTrue(Gdx.files.internal(set.getLevel(i).getPhotoPath()).exists());
        // An index past the last level gives null.
        assertNull(set.getLevel(6));

        // every language the player can choose ships its levels
        for (Language language : Language.values()) {
            LevelSet other = new LevelSet(language);
            other.read();
            assertEquals(language.name(), 6, other.getLevelCount());
        }
    }
}
