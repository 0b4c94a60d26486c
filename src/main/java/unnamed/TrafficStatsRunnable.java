/*
 * Wraps a Runnable so its network traffic is counted under a given TrafficStats tag and, when
 * trackUid is set, under a uid through ThreadStatsUid, only for the length of that one run.
 */
package unnamed;

import android.net.TrafficStats;

import org.chromium.net.ThreadStatsUid;

public final class TrafficStatsRunnable implements Runnable {
    public final Runnable task;
    public final int statsTag;
    public final boolean trackUid;
    public final int uid;

    public TrafficStatsRunnable(int statsTag, boolean trackUid, int uid, Runnable runnable) {
        this.statsTag = statsTag;
        this.trackUid = trackUid;
        this.uid = uid;
        task = runnable;
    }

    // Runs the task under the given traffic tag (and uid), then restores the previous tag
    @Override // java.lang.Runnable
    public final void run() {
        Runnable runnable = task;
        // The previous tag is read before being replaced so the finally block can put it back even
        // if the task throws.
        int currentTag = TrafficStats.getThreadStatsTag();
        TrafficStats.setThreadStatsTag(statsTag);
        // trackUid is read once into a local so the set and clear calls stay paired.
        boolean tracking = trackUid;
        if (tracking) {
            ThreadStatsUid.set(uid);
        }
        try {
            runnable.run();
        } finally {
            if (tracking) {
                ThreadStatsUid.clear();
            }
            TrafficStats.setThreadStatsTag(currentTag);
        }
    }
}
