// Stand-in for Facebook app events' AppEventQueue (R8 names); plain, never run by the game.
package com.facebook.appevents;

public class AppEventQueue {
    public static AppEventCollection a = new AppEventCollection();
    public static java.util.concurrent.ScheduledFuture c;

    public static void d(FlushReason reason) {
    }

    public static java.util.concurrent.ScheduledExecutorService b;
    public static Runnable d;
}
