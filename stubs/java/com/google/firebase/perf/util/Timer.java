// Stand-in for Firebase Performance com.google.firebase.perf.util.Timer: a() (elapsed micros) as unnamed.CommonUtils calls it; plain.
package com.google.firebase.perf.util;

public class Timer {
    public long a() {
        return 0L;
    }
}
