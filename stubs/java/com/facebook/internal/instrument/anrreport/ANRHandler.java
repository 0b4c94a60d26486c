// Stand-in for Facebook's ANRHandler; plain, never run by the game.
package com.facebook.internal.instrument.anrreport;

public class ANRHandler {
}
