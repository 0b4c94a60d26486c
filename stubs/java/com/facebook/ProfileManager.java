// Stand-in for Facebook's ProfileManager (R8 names): holds the current profile and tells
// ProfileTrackers of a change through a local broadcast; nothing is cached on disk.
package com.facebook;

import android.app.ActivityThread;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ProfileManager {
    static final String ACTION_CURRENT_PROFILE_CHANGED = "com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED";

    public static final Companion d = new Companion();

    private static ProfileManager instance;

    /** The current profile (R8 name c). */
    public Profile c;

    /** setCurrentProfile (R8 name c); writeToCache has no effect here. */
    public void c(Profile profile, boolean writeToCache) {
        c = profile;
        // Broadcasts even for an unchanged profile; Facebook's only on a change.
        LocalBroadcastManager.getInstance(ActivityThread.currentApplication())
                .sendBroadcast(new Intent(ACTION_CURRENT_PROFILE_CHANGED));
    }

    public static final class Companion {
        /** getInstance (R8 name a). */
        public ProfileManager a() {
            synchronized (ProfileManager.class) {
                if (instance == null) {
                    instance = new ProfileManager();
                }
                return instance;
            }
        }
    }
}
