/*
 * Forwards configuration values to the android.net.http builders for HttpEngine, QuicOptions,
 * DnsOptions and stale-DNS options, with one static method per setter. Each method passes its
 * arguments on unchanged and ignores the builder's returned reference, so it configures the
 * builder in place. Building the options and the engine is left to the caller. The class keeps no
 * state of its own.
 */
package unnamed;

import android.net.http.DnsOptions;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;

import java.time.Duration;
import java.time.Instant;
import java.util.Set;

public abstract class HttpEngineConfigurator {

    public static void setStaleDnsMaxExpiredDelay(DnsOptions.StaleDnsOptions.Builder builder, Duration delay) {
        builder.setMaxExpiredDelay(delay);
    }

    public static void setEnableQuic(HttpEngine.Builder builder, boolean enable) {
        builder.setEnableQuic(enable);
    }

    public static void setHandshakeUserAgent(QuicOptions.Builder builder, String userAgent) {
        builder.setHandshakeUserAgent(userAgent);
    }

    /**
     * cache is one of DnsOptions' DNS_OPTION_* int constants, not a boolean.
     */
    public static void setPersistHostCache(DnsOptions.Builder builder, int cache) {
        builder.setPersistHostCache(cache);
    }

    public static void setPersistHostCachePeriod(DnsOptions.Builder builder, Duration period) {
        builder.setPersistHostCachePeriod(period);
    }

    /**
     * As in setPersistHostCache, value is a DNS_OPTION_* constant rather than a boolean.
     */
    public static void setUseStaleOnNameNotResolved(DnsOptions.StaleDnsOptions.Builder builder, int value) {
        builder.setUseStaleOnNameNotResolved(value);
    }

    /**
     * The timeout bounds how long a fresh lookup is awaited before a stale entry may be used
     * instead.
     */
    public static void setStaleFreshLookupTimeout(DnsOptions.StaleDnsOptions.Builder builder, Duration timeout) {
        builder.setFreshLookupTimeout(timeout);
    }

    /**
     * cache is an HttpEngine.Builder HTTP_CACHE_* mode constant, and size is the maximum cache
     * size in bytes.
     */
    public static void setEnableHttpCache(HttpEngine.Builder builder, int cache, long size) {
        builder.setEnableHttpCache(cache, size);
    }

    public static void setQuicOptions(HttpEngine.Builder builder, QuicOptions options) {
        builder.setQuicOptions(options);
    }

    public static void setStoragePath(HttpEngine.Builder builder, String path) {
        builder.setStoragePath(path);
    }

    /**
     * port is the host's port, and altPort is the alternate port used for QUIC.
     */
    public static void addQuicHint(HttpEngine.Builder builder, String host, int port, int altPort) {
        builder.addQuicHint(host, port, altPort);
    }

    /**
     * pins is a raw Set of SHA-256 public key hashes; pinning for host stops applying after
     * expiry.
     */
    public static void addPublicKeyPins(HttpEngine.Builder builder, String host, Set pins, boolean includeSubdomains, Instant expiry) {
        builder.addPublicKeyPins(host, pins, includeSubdomains, expiry);
    }

    public static void setEnableBrotli(HttpEngine.Builder builder, boolean enable) {
        builder.setEnableBrotli(enable);
    }

    public static void setInMemoryServerConfigsCacheSize(QuicOptions.Builder builder, int size) {
        builder.setInMemoryServerConfigsCacheSize(size);
    }

    public static void addAllowedQuicHost(QuicOptions.Builder builder, String host) {
        builder.addAllowedQuicHost(host);
    }

    public static void setIdleConnectionTimeout(QuicOptions.Builder builder, Duration timeout) {
        builder.setIdleConnectionTimeout(timeout);
    }
}
