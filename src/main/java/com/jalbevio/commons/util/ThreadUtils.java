package com.jalbevio.commons.util;

import android.os.Handler;
import android.os.Looper;

import com.badlogic.gdx.Gdx;

/**
 * Hands work to the game (render) thread or to the Android main thread.
 */
public final class ThreadUtils {
    private static Handler mainHandler;

    private ThreadUtils() {
    }

    /** Runs the runnable on the game thread before the next frame. */
    public static void postRunnable(Runnable runnable) {
        // Always queued, even when called on the game thread.
        Gdx.app.postRunnable(runnable);
    }

    /** Runs the runnable on the Android main (UI) thread: at once if already there. */
    public static void runOnMainThread(Runnable runnable) {
        Looper mainLooper = Looper.getMainLooper();
        if (Looper.myLooper() == mainLooper) {
            // Runs inline, so its effects are done before this method returns.
            runnable.run();
            return;
        }
        if (mainHandler == null) {
            // Created the first time the method is called off the main thread.
            mainHandler = new Handler(mainLooper);
        }
        mainHandler.post(runnable);
    }
}
