// Stand-in for Firebase Performance's PerfMetric; plain, never run by the game.
package com.google.firebase.perf.v1;

public class PerfMetric {
    public byte[] toByteArray() {
        return new byte[0];
    }

    public static Builder n() {
        return new Builder();
    }

    public static class Builder {
        public void h(GaugeMetric metric) {
        }

        public void i(NetworkRequestMetric metric) {
        }

        public void j(TraceMetric metric) {
        }
    }
}
