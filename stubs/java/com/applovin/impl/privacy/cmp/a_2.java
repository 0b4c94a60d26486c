// Stand-in for an AppLovin consent-flow internal (R8 name); plain, never run by the game.
package com.applovin.impl.privacy.cmp;

import android.app.Activity;

import com.google.android.ump.FormError;

public class a_2 {
    public static void b(a_2 target, Activity activity, a_3 listener) {
    }

    public static void c(a_2 target, a_3 listener, FormError first, FormError second) {
    }

    public interface a_3 {
    }
}
