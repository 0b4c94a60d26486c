// Stand-in for Facebook's ProfileTracker (R8 names): starts tracking when made and is told of
// every change of the current profile.
package com.facebook;

import android.app.ActivityThread;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class ProfileTracker {
    /** The receiver (R8 name a). */
    public final BroadcastReceiver a;
    /** The broadcast manager (R8 name b). */
    public final LocalBroadcastManager b;
    /** Whether it is tracking (R8 name c). */
    public boolean c;

    public ProfileTracker() {
        a = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Passes the manager's profile, not the intent's extra as Facebook's does.
                ProfileTracker.this.a(ProfileManager.d.a().c);
            }
        };
        b = LocalBroadcastManager.getInstance(ActivityThread.currentApplication());
        b.registerReceiver(a, new IntentFilter(ProfileManager.ACTION_CURRENT_PROFILE_CHANGED));
        c = true;
    }

    /** onCurrentProfileChanged (R8 name a). */
    public abstract void a(Profile currentProfile);
}
