// Stand-in for Facebook's suggested-events ViewObserver (R8 names); plain, never run by the game.
package com.facebook.appevents.suggestedevents;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ViewObserver {
    public static final HashMap d = new HashMap();
    public WeakReference a;
}
