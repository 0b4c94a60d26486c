// Stand-in for Facebook's AppEventUtility (R8 names); plain, never run by the game.
package com.facebook.appevents.internal;

import android.app.Activity;
import android.view.View;

public class AppEventUtility {
    public static View a(Activity activity) {
        return null;
    }

    public static boolean b() {
        return false;
    }
}
