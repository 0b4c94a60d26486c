// Stand-in for Facebook's AccessTokenManager (R8 names): holds the current access token and tells
// AccessTokenTrackers of a change through a local broadcast; nothing is cached on disk.
package com.facebook;

import android.app.ActivityThread;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class AccessTokenManager {
    static final String ACTION_CURRENT_ACCESS_TOKEN_CHANGED = "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED";

    public static final Companion f = new Companion();

    private static AccessTokenManager instance;

    /** The current access token (R8 name c). */
    public AccessToken c;

    /** The token before the last change, read by the trackers. */
    AccessToken previous;

    /** setCurrentAccessToken (R8 name c); saveToCache has no effect here. */
    public void c(AccessToken token, boolean saveToCache) {
        previous = c;
        c = token;
        // Broadcasts even when the token is unchanged; Facebook's broadcasts only on a change.
        LocalBroadcastManager.getInstance(ActivityThread.currentApplication())
                .sendBroadcast(new Intent(ACTION_CURRENT_ACCESS_TOKEN_CHANGED));
    }

    public static final class Companion {
        /** getInstance (R8 name a). */
        public AccessTokenManager a() {
            synchronized (AccessTokenManager.class) {
                if (instance == null) {
                    instance = new AccessTokenManager();
                }
                return instance;
            }
        }
    }
}
