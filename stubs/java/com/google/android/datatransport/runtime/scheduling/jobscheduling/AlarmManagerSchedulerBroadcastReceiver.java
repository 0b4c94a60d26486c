// Stand-in for datatransport's AlarmManagerSchedulerBroadcastReceiver (R8 names); plain, never run by the game.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
