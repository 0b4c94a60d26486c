// Stand-in for Firebase Performance NetworkRequestMetricBuilder: m(long) as unnamed.CommonUtils calls it; plain.
package com.google.firebase.perf.metrics;

public class NetworkRequestMetricBuilder {
    public NetworkRequestMetricBuilder m(long time) {
        return this;
    }
}
