/*
 * Static helper that sends an intent broadcast with options and no receiver permission; init and
 * release do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BroadcastUtils {
    public static void init() {
    }

    public static void sendBroadcast(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }

    public static void release() {
    }
}
