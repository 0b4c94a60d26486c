// Stand-in for Facebook's SensitiveUserDataUtils (R8 names); plain, never run by the game.
package com.facebook.appevents.codeless.internal;

import android.view.View;

public class SensitiveUserDataUtils {
    public static boolean b(View view) {
        return false;
    }
}
