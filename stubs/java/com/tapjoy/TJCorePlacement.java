// Stand-in for Tapjoy's TJCorePlacement (R8 names); plain, never run by the game.
package com.tapjoy;

import android.content.Intent;

public class TJCorePlacement {
    public void b(TJPlacement placement) {
    }

    public void a(Intent intent) {
    }
}
