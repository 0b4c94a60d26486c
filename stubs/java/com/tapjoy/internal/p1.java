// Stand-in for a Tapjoy internal (R8 name); plain, never run by the game.
package com.tapjoy.internal;

import com.tapjoy.TJPlacementRequestListener;

public class p1 {
    public static void a(TJPlacementRequestListener listener, Boolean result) {
    }
}
