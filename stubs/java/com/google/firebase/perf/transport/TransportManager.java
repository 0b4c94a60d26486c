// Stand-in for Firebase Performance's TransportManager (R8 names); plain, never run by the game.
package com.google.firebase.perf.transport;

public class TransportManager {
    public static void a(TransportManager manager) {
    }

    public static com.google.firebase.perf.logging.AndroidLogger r;

    public void f(com.google.firebase.perf.v1.PerfMetric.Builder builder, com.google.firebase.perf.v1.ApplicationProcessState state) {
    }
}
