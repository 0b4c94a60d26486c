// Stand-in for Facebook app events' UserDataStore (R8 names); plain, never run by the game.
package com.facebook.appevents;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

public class UserDataStore {
    public static final AtomicBoolean c = new AtomicBoolean();
    public static SharedPreferences sharedPreferences;

    public static void b() {
    }
}
