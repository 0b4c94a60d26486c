package com.jalbevio.commons.util;

import com.badlogic.gdx.utils.c0;

/**
 * Millisecond timings keyed by name; one default instance is shared across callers.
 */
public class ProcessingTimeRecorder {
    private static final ProcessingTimeRecorder defaultInstance = new ProcessingTimeRecorder();

    private final c0<String, Long> startTimes = new c0<>();
    private final c0<String, Long> endTimes = new c0<>();

    public static ProcessingTimeRecorder getDefault() {
        return defaultInstance;
    }

    /**
     * Returns 0 if start was never called for the key; the end time is still recorded.
     */
    public long end(String key) {
        long endTime = System.currentTimeMillis();
        long startTime = getStartTime(key);
        endTimes.l(key, endTime);

        return startTime > 0 ? endTime - startTime : 0;
    }

    public long getEndTime(String key) {
        Long endTime = endTimes.e(key);
        return endTime != null ? endTime : 0L;
    }

    public long getProcessDuration(String key) {
        long startTime = getStartTime(key);
        // A start without an end gives a negative result, because the missing end time reads as 0.
        return startTime > 0 ? getEndTime(key) - startTime : 0;
    }

    public long getStartTime(String key) {
        Long startTime = startTimes.e(key);
        return startTime != null ? startTime : 0L;
    }

    public void printProcessDurations() {
        c0.a iterator = startTimes.b();
        // Resets the iterator before use, since the map may hand back a reused iterator.
        iterator.c();
        while (iterator.hasNext()) {
            c0.b entry = (c0.b) iterator.next();
            String name = (String) entry.a;
            long startTime = (Long) entry.b;
            long endTime = getEndTime(name);
            long duration = endTime - startTime;
            if (endTime > 0) {
                System.out.printf("%s: %d (start: %d, end: %d)%n", name, duration, startTime, endTime);
            } else {
                System.out.printf("%s: started at: %d%n", name, startTime);
            }
        }
    }

    /**
     * Calling start again for the same key overwrites the earlier start time.
     */
    public void start(String key) {
        startTimes.l(key, System.currentTimeMillis());
    }
}
