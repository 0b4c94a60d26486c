// Stand-in for datatransport's DefaultScheduler (R8 names); plain, never run by the game.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class DefaultScheduler {
    public WorkScheduler a;
    public EventStore d;
}
