// Stand-in for Tapjoy's com.tapjoy.TapjoyLog: d(message) as unnamed.CommonUtils calls it; logs nothing.
package com.tapjoy;

public class TapjoyLog {
    public static void d(String message) {
    }
}
