// Stand-in for Facebook app events' ActivityLifecycleTracker (R8 names); plain, never run by the game.
package com.facebook.appevents.internal;

public class ActivityLifecycleTracker {
    public static String a;
    public static SessionInfo g;
}
