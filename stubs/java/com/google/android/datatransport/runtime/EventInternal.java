// Stand-in for datatransport's EventInternal; plain, never run by the game.
package com.google.android.datatransport.runtime;

public class EventInternal {
}
