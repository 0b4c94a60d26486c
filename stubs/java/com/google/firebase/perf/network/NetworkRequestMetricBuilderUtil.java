// Stand-in for Firebase Performance NetworkRequestMetricBuilderUtil: c(builder) as unnamed.CommonUtils calls it; plain.
package com.google.firebase.perf.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

public final class NetworkRequestMetricBuilderUtil {
    public static void c(NetworkRequestMetricBuilder builder) {
    }
}
