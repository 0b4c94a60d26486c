// Stand-in for a Tapjoy internal (R8 name); plain, never run by the game.
package com.tapjoy.internal;

import com.tapjoy.TJGetUserRevenueListener;

public class f2 {
    public static void b(TJGetUserRevenueListener listener) {
    }

    public static void a(String userId, com.tapjoy.TJSetUserIDListener listener) {
    }
}
