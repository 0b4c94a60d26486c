package com.badlogic.gdx.backends.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Existence rules of FasterAndroidFileHandle, and FasterAndroidFiles handing such handles out. */
@RunWith(RobolectricTestRunner.class)
public class FasterAndroidFilesTest {

    /** An asset every Robolectric AssetManager holds (from the framework resources). */
    private static final String ASSET = "images/android-logo-mask.png";

    /**
     * Each test builds a fresh instance over the Robolectric application's asset manager and
     * context.
     */
    private FasterAndroidFiles files() {
        Application app = RuntimeEnvironment.getApplication();
        return new FasterAndroidFiles(app.getAssets(), app, true);
    }

    @Test
    public void internalExistsOnlyForAnAssetThatOpens() {
        FasterAndroidFiles files = files();
        FileHandle asset = files.internal(ASSET);
        assertTrue(asset instanceof FasterAndroidFileHandle);
        assertEquals(Files.FileType.Internal, asset.type());
        assertTrue(asset.exists());
        assertFalse(files.internal("images/no-such-file.png").exists());
        // A folder of assets cannot be opened, so unlike libGDX's own handle it does not exist.
        assertFalse(files.internal("images").exists());
        // The typed factory passes the asset manager for Internal too.
        assertTrue(files.getFileHandle(ASSET, Files.FileType.Internal).exists());
    }

    @Test
    public void classpathAndFileTypesCheckTheirOwnPlace() throws Exception {
        FasterAndroidFiles files = files();
        // This font ships inside the libGDX jar, so it is on the classpath of any test using
        // libGDX.
        FileHandle onClasspath = files.classpath("com/badlogic/gdx/utils/lsans-15.fnt");
        assertTrue(onClasspath instanceof FasterAndroidFileHandle);
        assertTrue(onClasspath.exists());
        assertFalse(files.classpath("com/badlogic/gdx/utils/none.fnt").exists());

        // A real temp file gives Absolute a path that exists; deleting it shows that exists()
        // checks the disk again on each call rather than keeping the first answer.
        File temp = File.createTempFile("faster", ".txt");
        FileHandle absolute = files.absolute(temp.getPath());
        assertTrue(absolute instanceof FasterAndroidFileHandle);
        assertTrue(absolute.exists());
        temp.delete();
        assertFalse(absolute.exists());
        // Not an asset: an absolute path that is not on disk does not exist even if an asset has that name.
        assertFalse(files.getFileHandle(ASSET, Files.FileType.Absolute).exists());
    }
}
