package com.jalbevio.commons;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;

import org.robolectric.RuntimeEnvironment;
import org.robovm.pods.android.AndroidConfig;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Test support: a headless libGDX app (Gdx.app, Gdx.files) beside Robolectric's Android application. */
public final class GdxTestApp {
    private GdxTestApp() {
    }

    public static void start() {
        // Robolectric's application is handed to AndroidConfig at every start, since a new one
        // exists for each test.
        AndroidConfig.setApplication(RuntimeEnvironment.getApplication());
        // an activity's app left by an earlier test in this JVM only runs its runnables in frames
        if (!(Gdx.app instanceof HeadlessApplication)) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // The loop runs 60 updates a second, so a posted runnable waits up to about 17 ms.
            // drainGameThread relies on this loop.
            config.updatesPerSecond = 60;
            new HeadlessApplication(new ApplicationAdapter() {}, config);
        }
        // the manifest's AndroidCommonsApplication, made again for every test, sets Android files and audio
        Gdx.files = Gdx.app.getFiles();
        Gdx.audio = Gdx.app.getAudio();
    }

    /** Waits until the runnables posted to the game thread so far have run. */
    public static void drainGameThread() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        Gdx.app.postRunnable(latch::countDown);
        // Runnables run in post order, so when this latch fires everything posted before it has
        // run. Five seconds bounds a stalled loop.
        if (!latch.await(5, TimeUnit.SECONDS)) throw new AssertionError("game thread did not run");
    }

    /** Clears a singleton's "instance" field, as AndroidCommonsLauncher.resetSingleton does. */
    public static void reset(Class<?> type) throws ReflectiveOperationException {
        // Throws NoSuchFieldException when the class has no field named instance. The field must
        // be static, as null is passed as the target.
        Field field = type.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
