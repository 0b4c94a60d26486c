/*
 * Measures wall-clock durations per string key by storing start and end millisecond stamps in two
 * maps, with 0 standing for a missing stamp. Callers call start and then end with the same key. A
 * repeated start overwrites the earlier stamp, and getDefault offers one shared instance.
 */
package com.jalbevio.commons.util;

import com.badlogic.gdx.utils.ObjectMap;

public class ProcessingTimeRecorder {
    private static final ProcessingTimeRecorder defaultInstance = new ProcessingTimeRecorder();

    private final ObjectMap<String, Long> startTimes = new ObjectMap<>();
    private final ObjectMap<String, Long> endTimes = new ObjectMap<>();

    public static ProcessingTimeRecorder getDefault() {
        return defaultInstance;
    }

    public long end(String key) {
        long endTime = System.currentTimeMillis();
        long startTime = getStartTime(key);
        endTimes.put(key, endTime);

        // The end stamp is stored even without a start; for example, a start at 1000 and an end at
        // 1250 returns 250, while no start returns 0.
        return startTime > 0 ? endTime - startTime : 0;
    }

    public long getEndTime(String key) {
        Long endTime = endTimes.get(key);
        return endTime != null ? endTime : 0L;
    }

    public long getProcessDuration(String key) {
        long startTime = getStartTime(key);
        return startTime > 0 ? getEndTime(key) - startTime : 0;
    }

    public long getStartTime(String key) {
        Long startTime = startTimes.get(key);
        return startTime != null ? startTime : 0L;
    }

    public void printProcessDurations() {
        ObjectMap.Entries iterator = startTimes.entries();
        iterator.reset();
        while (iterator.hasNext()) {
            ObjectMap.Entry entry = (ObjectMap.Entry) iterator.next();
            String name = (String) entry.key;
            long startTime = (Long) entry.value;
            long endTime = getEndTime(name);
            long duration = endTime - startTime;
            // Only keys with a start are listed, and an end stamp of 0 means end was never called,
            // so just the start is printed.
            if (endTime > 0) {
                System.out.printf("%s: %d (start: %d, end: %d)%n", name, duration, startTime, endTime);
            } else {
                System.out.printf("%s: started at: %d%n", name, startTime);
            }
        }
    }

    public void start(String key) {
        startTimes.put(key, System.currentTimeMillis());
    }
}
