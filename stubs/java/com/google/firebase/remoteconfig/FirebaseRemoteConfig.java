package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config: no server; the values the operator set come from a local
 * properties file that the system property {@value #FILE_PROPERTY} names (key=value, each value the
 * text the console would hold, e.g. levelReward=9 or chaptersToUnlock=[2]). A fetch reads the file
 * into the fetched config, activation makes it the active one, and a value is the active one, else
 * the default set through setDefaultsAsync, else an empty string.
 */
public class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    /** The SDK's inner parts, under the app's R8 names: executor, fetched and active configs, fetcher. */
    public final java.util.concurrent.Executor c = Runnable::run;
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final ConfigFetchHandler g = new ConfigFetchHandler(d);

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * The settings are kept but never read, unlike Firebase, which applies them, such as the fetch
     * interval.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        ConfigContainer active = e.b().getResult();
        String value = active != null ? ((Map<String, String>) active.c).get(key) : null;
        String result = value != null ? value : defaults.getOrDefault(key, "");
        return () -> result;
    }
}
