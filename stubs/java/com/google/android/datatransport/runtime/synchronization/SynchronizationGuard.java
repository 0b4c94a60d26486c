// Stand-in for datatransport's SynchronizationGuard (R8 names); plain, never run by the game.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    Object b(CriticalSection criticalSection);

    interface CriticalSection {
        Object execute();
    }
}
