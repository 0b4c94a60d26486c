/*
 * Static one-line forwarders to the android.net.http builders: HttpEngine.Builder,
 * UrlRequest.Builder, BidirectionalStream.Builder and the connection-migration, DNS and QUIC
 * option builders. Each method makes exactly one setter call or one builder construction and adds
 * no checks, so behaviour, defaults and failures are those of the platform API. Option builders
 * made here still need build() before their results go to setConnectionMigrationOptions or
 * setDnsOptions on an engine builder.
 */
package unnamed;

import android.net.Network;
import android.net.http.BidirectionalStream;
import android.net.http.ConnectionMigrationOptions;
import android.net.http.DnsOptions;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;
import android.net.http.UploadDataProvider;
import android.net.http.UrlRequest;

import java.util.concurrent.Executor;

public abstract class HttpOptions {
    public static void enablePublicKeyPinningBypass(HttpEngine.Builder builder, boolean enable) {
        builder.setEnablePublicKeyPinningBypassForLocalTrustAnchors(enable);
    }

    /**
     * The tag labels this request's sockets for TrafficStats accounting.
     */
    public static void setTrafficStatsTag(UrlRequest.Builder builder, int tag) {
        builder.setTrafficStatsTag(tag);
    }

    public static void allowDirectExecutor(UrlRequest.Builder builder, boolean allow) {
        builder.setDirectExecutorAllowed(allow);
    }

    /**
     * The int is one of the MIGRATION_OPTION constants of ConnectionMigrationOptions; the same
     * holds for the other two migration setters here.
     */
    public static void setAllowNonDefaultNetworkUsage(ConnectionMigrationOptions.Builder builder, int allowNonDefaultNetworkUsage) {
        builder.setAllowNonDefaultNetworkUsage(allowNonDefaultNetworkUsage);
    }

    /**
     * Returns a fresh builder on each call, with nothing set on it yet.
     */
    public static ConnectionMigrationOptions.Builder newConnectionMigrationOptionsBuilder() {
        return new ConnectionMigrationOptions.Builder();
    }

    public static DnsOptions.Builder newDnsOptionsBuilder() {
        return new DnsOptions.Builder();
    }

    public static DnsOptions.StaleDnsOptions.Builder newStaleDnsOptionsBuilder() {
        return new DnsOptions.StaleDnsOptions.Builder();
    }

    public static QuicOptions.Builder newQuicOptionsBuilder() {
        return new QuicOptions.Builder();
    }

    public static void setBidirectionalHttpMethod(BidirectionalStream.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    public static void setDefaultNetworkMigration(ConnectionMigrationOptions.Builder builder, int defaultNetworkMigration) {
        builder.setDefaultNetworkMigration(defaultNetworkMigration);
    }

    /**
     * Takes built options, so the migration setters and build() must come before this call.
     */
    public static void setConnectionMigrationOptions(HttpEngine.Builder builder, ConnectionMigrationOptions options) {
        builder.setConnectionMigrationOptions(options);
    }

    public static void setDnsOptions(HttpEngine.Builder builder, DnsOptions options) {
        builder.setDnsOptions(options);
    }

    public static void setUserAgent(HttpEngine.Builder builder, String userAgent) {
        builder.setUserAgent(userAgent);
    }

    public static void enableHttp2(HttpEngine.Builder builder, boolean enable) {
        builder.setEnableHttp2(enable);
    }

    /**
     * Priority takes one of the REQUEST_PRIORITY constants of UrlRequest.
     */
    public static void setPriority(UrlRequest.Builder builder, int priority) {
        builder.setPriority(priority);
    }

    public static void bindToNetwork(UrlRequest.Builder builder, Network network) {
        builder.bindToNetwork(network);
    }

    /**
     * The executor runs the provider's callbacks while the body is uploaded.
     */
    public static void setUploadDataProvider(UrlRequest.Builder builder, UploadDataProvider uploadDataProvider, Executor executor) {
        builder.setUploadDataProvider(uploadDataProvider, executor);
    }

    public static void setHttpMethod(UrlRequest.Builder builder, String method) {
        builder.setHttpMethod(method);
    }

    /**
     * Each call adds one header, so repeated calls add several.
     */
    public static void addHeader(UrlRequest.Builder builder, String headerName, String value) {
        builder.addHeader(headerName, value);
    }

    /**
     * Passing true stops this request from reading or writing the HTTP cache.
     */
    public static void setCacheDisabled(UrlRequest.Builder builder, boolean disable) {
        builder.setCacheDisabled(disable);
    }

    public static void setPathDegradationMigration(ConnectionMigrationOptions.Builder builder, int pathDegradationMigration) {
        builder.setPathDegradationMigration(pathDegradationMigration);
    }
}
