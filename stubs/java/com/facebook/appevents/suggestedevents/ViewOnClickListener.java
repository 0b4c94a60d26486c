// Stand-in for Facebook's suggested-events ViewOnClickListener (R8 names); plain, never run by the game.
package com.facebook.appevents.suggestedevents;

import android.view.View;

import java.util.HashSet;

public class ViewOnClickListener {
    public static final HashSet e = new HashSet();
    public static final Companion Companion = new Companion();

    public static class Companion {
        public void b(View hostView, View rootView, String activityName) {
        }

        public void c(String pathId, String buttonText, float[] dense) {
        }
    }
}
