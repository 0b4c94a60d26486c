/*
 * Remote config operations behind a platform-chosen implementation: read one typed value, register
 * a config class's field defaults, and fetch into a config instance with a callback.
 */
package com.jalbevio.commons.server.firebase;

import com.jalbevio.commons.ServerConfig;

import org.robovm.pods.Callback1;
import org.robovm.pods.PlatformClass;

@PlatformClass
public interface FirebaseRemoteConfigService {
    <T> T getValue(final String key, final Class<T> type);

    <T extends ServerConfig> void setDefaults(final Class<T> type);

    <T extends ServerConfig> void fetch(final T config, final long expirationTime, final Callback1<T> callback);
}
