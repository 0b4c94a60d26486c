package com.google.firebase.perf.util;

// Stand-in for Firebase Performance's Timer, named by unnamed.CommonUtils (obfuscated a, the
// elapsed time); plain: no time.

public class Timer {

    public long a() {
        return 0L;
    }
}
