package com.jalbevio.commons.util;

import com.badlogic.gdx.utils.Timer;

/**
 * Runnables on libGDX's {@link Timer}: they run on the game thread.
 */
public final class TimerUtils {
    private TimerUtils() {
    }

    /** Runs the runnable once after the delay; the returned task can be cancelled. */
    public static Timer.Task schedule(Runnable runnable, float delaySeconds) {
        // Uses libGDX's shared Timer instance.
        return Timer.schedule(toTask(runnable), delaySeconds);
    }

    /** Runs the runnable on the next timer update. */
    public static Timer.Task post(Runnable runnable) {
        return Timer.post(toTask(runnable));
    }

    private static Timer.Task toTask(final Runnable runnable) {
        // A new task is made per call, so each call is scheduled and cancelled on its own, even
        // for the same runnable.
        return new Timer.Task() {
            @Override
            public void run() {
                runnable.run();
            }
        };
    }
}
