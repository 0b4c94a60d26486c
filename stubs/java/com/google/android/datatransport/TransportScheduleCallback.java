// Stand-in for datatransport's TransportScheduleCallback; plain, never run by the game.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
