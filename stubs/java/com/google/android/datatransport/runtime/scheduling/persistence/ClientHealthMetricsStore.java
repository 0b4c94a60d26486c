// Stand-in for datatransport's ClientHealthMetricsStore (R8 names); plain, never run by the game.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    Object c();
}
