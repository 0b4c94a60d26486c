// Stand-in for Remote Config's ConfigFetchHandler (R8 names): a fetch reads the operator's values
// from the local file that FirebaseRemoteConfig.FILE_PROPERTY names; b is plain, never run by the game.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    public Executor c;
    public ConfigCacheClient e;

    /** Where a fetch puts the values it read. */
    private final com.google.firebase.remoteconfig.internal.ConfigCacheClient fetched;

    public ConfigFetchHandler(com.google.firebase.remoteconfig.internal.ConfigCacheClient fetched) {
        this.fetched = fetched;
    }

    /**
     * A fetch: the file's values (none without the setting) become the fetched config; an
     * unreadable file fails the fetch.
     */
    public Task<FetchResponse> a(long minimumFetchIntervalInSeconds) {
        // The minimum interval is ignored, so each call reads the file again, unlike Firebase,
        // which throttles fetches within it.
        Map<String, String> values = new HashMap<>();
        String path = System.getProperty(FirebaseRemoteConfig.FILE_PROPERTY);
        if (path != null) {
            Properties file = new Properties();
            try (Reader reader = new FileReader(path, StandardCharsets.UTF_8)) {
                file.load(reader);
            } catch (IOException ex) {
                return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to read " + path, ex));
            }
            for (String key : file.stringPropertyNames()) {
                values.put(key, file.getProperty(key));
            }
        }
        ConfigContainer container = new ConfigContainer();
        container.c = values;
        fetched.d(container);
        return Tasks.forResult(new FetchResponse());
    }

    public FetchResponse b(String installationId, String installationToken, Date fetchTime, HashMap customHeaders) throws FirebaseRemoteConfigException {
        return new FetchResponse();
    }

    public static class FetchResponse {
        public int a;
        public Object b;
    }

    public static class ConfigCacheClient {
        public Task d(Object container) {
            return null;
        }
    }
}
