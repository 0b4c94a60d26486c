// Stand-in for Facebook's SuggestedEventViewHierarchy (R8 names); plain, never run by the game.
package com.facebook.appevents.suggestedevents;

import android.view.View;

import java.util.ArrayList;

public class SuggestedEventViewHierarchy {
    public static ArrayList a(View rootView) {
        return new ArrayList();
    }

    public static String d(View view) {
        return "";
    }
}
