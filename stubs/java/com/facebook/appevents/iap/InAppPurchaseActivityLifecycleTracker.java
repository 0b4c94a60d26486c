// Stand-in for Facebook app events' InAppPurchaseActivityLifecycleTracker (R8 names); plain, never run by the game.
package com.facebook.appevents.iap;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class InAppPurchaseActivityLifecycleTracker {
    public static final AtomicBoolean a = new AtomicBoolean();
    public static Object g;

    public static void a(Context context, ArrayList purchases, boolean subscription) {
    }
}
