package com.jalbevio.commons.server.firebase;

import com.jalbevio.commons.ServerConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.robovm.pods.Callback1;

/**
 * Completion of a remote config step. Mode 0: the fetch ended (a success goes on to activate);
 * mode 1: the fetched values are active, so they are copied into the config and reported.
 */
final class FetchResultListener implements OnCompleteListener {
    public final AndroidFirebaseRemoteConfigService service;
    public final ServerConfig config;
    public final Callback1 callback;
    /**
     * 0 handles the end of a fetch; any other value handles activation.
     */
    public final int mode;

    public FetchResultListener(AndroidFirebaseRemoteConfigService service, ServerConfig config, Callback1 callback, int mode) {
        this.service = service;
        this.config = config;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onComplete(Task task) {
        // Both steps go to static methods of the service, which get the same service, config and
        // callback.
        if (mode == 0) {
            AndroidFirebaseRemoteConfigService.dispatchFetchResult(service, config, callback, task);
        } else {
            AndroidFirebaseRemoteConfigService.dispatchApplyConfig(service, config, callback, task);
        }
    }
}
