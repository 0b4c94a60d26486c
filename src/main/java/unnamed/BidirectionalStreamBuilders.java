/*
 * Static helpers that each forward their arguments unchanged to one setter of an android.net.http
 * BidirectionalStream.Builder, so a builder can be configured through plain static calls; none of
 * them returns the builder, so the caller keeps its own reference.
 */
package unnamed;

import android.net.http.BidirectionalStream;
import android.net.http.UrlResponseInfo;

public abstract class BidirectionalStreamBuilders {

    public static void readUrl(final UrlResponseInfo info) {
        // The URL is read and its value discarded; nothing from UrlResponseInfo is returned.
        info.getUrl();
    }

    public static void applyTrafficStatsTag(
            final BidirectionalStream.Builder builder, final int tag
    ) {
        builder.setTrafficStatsTag(tag);
    }

    public static void applyTrafficStatsUid(
            final BidirectionalStream.Builder builder, final int uid
    ) {
        builder.setTrafficStatsUid(uid);
    }

    public static void applyPriority(
            final BidirectionalStream.Builder builder, final int priority
    ) {
        builder.setPriority(priority);
    }

    public static void addRequestHeader(
            final BidirectionalStream.Builder builder, final String header, final String value
    ) {
        builder.addHeader(header, value);
    }

    public static void applyDelayRequestHeaders(
            final BidirectionalStream.Builder builder, final boolean enabled
    ) {
        builder.setDelayRequestHeadersUntilFirstFlushEnabled(enabled);
    }
}
