// Stand-in for Chromium's ScopedSysTraceEvent (R8 names); plain, never run by the game.
package org.chromium.base.metrics;

public class ScopedSysTraceEvent {
    public static void a(String name) {
    }
}
