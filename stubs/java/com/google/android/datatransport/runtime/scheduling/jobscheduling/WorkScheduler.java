// Stand-in for datatransport's WorkScheduler (R8 names); plain, never run by the game.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void a(TransportContext context, int attempt);
}
