/*
 * Returns a Duration of zero length, built from zero seconds.
 */
package unnamed;

import java.time.Duration;

public abstract class TimeUtils {
    public static Duration zeroDuration() {
        return Duration.ofSeconds(0);
    }
}
