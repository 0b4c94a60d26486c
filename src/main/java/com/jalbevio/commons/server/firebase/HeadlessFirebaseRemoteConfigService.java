/*
 * Implementation that does no remote work: getValue returns null, setDefaults does nothing, and
 * fetch at once hands the same config back unchanged.
 */
package com.jalbevio.commons.server.firebase;

import com.jalbevio.commons.ServerConfig;

import org.robovm.pods.Callback1;
import org.robovm.pods.PlatformClass;

@PlatformClass
final class HeadlessFirebaseRemoteConfigService implements FirebaseRemoteConfigService {

    @Override
    public <T> T getValue(String key, Class<T> type) {
        return null;
    }

    @Override
    public <T extends ServerConfig> void setDefaults(Class<T> type) {
    }

    @Override
    public <T extends ServerConfig> void fetch(T config, long expirationTime, Callback1<T> callback) {
        callback.invoke(config);
    }
}
