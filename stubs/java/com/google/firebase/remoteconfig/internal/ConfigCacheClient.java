// Stand-in for Remote Config's ConfigCacheClient (R8 names): keeps one config (fetched or active) in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private ConfigContainer container;

    /** The kept config, or null when there is none. */
    public Task<ConfigContainer> b() {
        return Tasks.forResult(container);
    }

    /**
     * This keeps the config in memory only, unlike Firebase, which also writes it to a file.
     */
    public Task d(ConfigContainer container) {
        this.container = container;
        return Tasks.forResult(container);
    }
}
