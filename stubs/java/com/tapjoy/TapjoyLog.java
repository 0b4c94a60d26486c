package com.tapjoy;

// Stand-in for Tapjoy's logger, named by unnamed.CommonUtils; plain: logs nothing.

public final class TapjoyLog {

    private TapjoyLog() {
    }

    public static void d(String message) {
    }

    public static void a() {
    }
}
