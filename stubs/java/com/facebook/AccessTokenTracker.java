// Stand-in for Facebook's AccessTokenTracker (R8 names): starts tracking when made and is told of
// every change of the current access token.
package com.facebook;

import android.app.ActivityThread;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class AccessTokenTracker {
    /** The receiver (R8 name a). */
    public final BroadcastReceiver a;
    /** The broadcast manager (R8 name b). */
    public final LocalBroadcastManager b;
    /** Whether it is tracking (R8 name c). */
    public boolean c;

    public AccessTokenTracker() {
        a = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                AccessTokenManager manager = AccessTokenManager.f.a();
                // Reads the manager, not the intent's extras as Facebook's does.
                AccessTokenTracker.this.a(manager.previous, manager.c);
            }
        };
        b = LocalBroadcastManager.getInstance(ActivityThread.currentApplication());
        b.registerReceiver(a, new IntentFilter(AccessTokenManager.ACTION_CURRENT_ACCESS_TOKEN_CHANGED));
        c = true;
    }

    /** onCurrentAccessTokenChanged (R8 name a). */
    public abstract void a(AccessToken oldAccessToken, AccessToken currentAccessToken);
}
