// Stand-in for Facebook's ANRDetector (R8 names); plain, never run by the game.
package com.facebook.internal.instrument.anrreport;

import android.app.ActivityManager;

public class ANRDetector {
    public static int a;

    public static void a(ActivityManager activityManager) {
    }

    public static java.util.concurrent.ScheduledExecutorService b;
    public static Runnable d;
}
