// Stand-in for datatransport's EventStore (R8 names); plain, never run by the game.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    Object m();

    Iterable L();

    Object T1(TransportContext context, EventInternal event);
}
