package com.google.firebase.perf.metrics;

// Stand-in for Firebase Performance's network metric builder, named by unnamed.CommonUtils
// (obfuscated setter m, the response time); plain: records nothing.

public class NetworkRequestMetricBuilder {

    public NetworkRequestMetricBuilder m(long timeMicros) {
        return this;
    }
}
