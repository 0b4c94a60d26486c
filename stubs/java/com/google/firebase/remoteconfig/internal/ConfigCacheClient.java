// Stand-in for Remote Config's ConfigCacheClient (R8 names); plain, never run by the game.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public Task d(ConfigContainer container) {
        return Tasks.forResult(container);
    }
}
