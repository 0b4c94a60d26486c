// Stand-in for Remote Config's ConfigFetchHandler (R8 names); plain, never run by the game.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    public Executor c;
    public ConfigCacheClient e;

    /** A fetch: there is no server, so it succeeds with nothing new. */
    public Task<FetchResponse> a(long minimumFetchIntervalInSeconds) {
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
