// Stand-in for datatransport's TransportContext; plain, never run by the game.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
