// Stand-in for datatransport's EventStore (R8 names); plain, never run by the game.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    Object m();

    Iterable L();
}
