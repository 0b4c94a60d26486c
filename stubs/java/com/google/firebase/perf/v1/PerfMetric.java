// Stand-in for Firebase Performance's PerfMetric; plain, never run by the game.
package com.google.firebase.perf.v1;

public class PerfMetric {
    public byte[] toByteArray() {
        return new byte[0];
    }
}
