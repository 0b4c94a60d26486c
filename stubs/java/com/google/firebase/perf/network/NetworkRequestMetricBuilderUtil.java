package com.google.firebase.perf.network;

// Stand-in for Firebase Performance's metric helper, named by unnamed.CommonUtils (obfuscated c,
// which ends a metric); plain: does nothing.

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

public final class NetworkRequestMetricBuilderUtil {

    private NetworkRequestMetricBuilderUtil() {
    }

    public static void c(NetworkRequestMetricBuilder builder) {
    }
}
