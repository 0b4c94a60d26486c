// Stand-in for datatransport's WorkInitializer (R8 names); plain, never run by the game.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class WorkInitializer {
    public com.google.android.datatransport.runtime.scheduling.persistence.EventStore b;
    public WorkScheduler c;
    public SynchronizationGuard d;
}
