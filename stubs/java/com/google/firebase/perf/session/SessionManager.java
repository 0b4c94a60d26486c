// Stand-in for Firebase Performance's SessionManager (R8 names); plain, never run by the game.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public static void c(SessionManager manager, Context context, PerfSession session) {
    }
}
