/*
 * Collects small static helpers, mostly string joins through StringBuilder, plus a few that build
 * Android Bundles, protobuf field descriptors, futures, synchronized maps and SDK log lines. The
 * methods keep no state of their own. Several append to a StringBuilder the caller passes in and
 * so leave it changed, and putRemovedString takes an entry out of the caller's map.
 */
package unnamed;

import android.os.Bundle;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAdListener;
import com.applovin.shadow.okio.Path;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;
import com.tapjoy.TapjoyLog;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Deferred;

public abstract class CommonUtils {

	public static String concatStrings(final String a, final String b) {
		return a + b;
	}

	/**
	 * Mutates the builder: it creates the property map if absent and puts the built Protobuf under
	 * the Protobuf.class key, replacing any earlier entry. The returned descriptor gets an
	 * unmodifiable copy, so later builder changes do not reach it.
	 */
	public static FieldDescriptor withProtobufEncoder(final AtProtobuf protobuf, final FieldDescriptor.Builder builder) {
		final Protobuf encoder = protobuf.build();
		if (builder.properties == null) {
			builder.properties = new HashMap<>();
		}
		builder.properties.put(Protobuf.class, encoder);
		return new FieldDescriptor(builder.name,
				builder.properties == null ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new HashMap<>(builder.properties)));
	}

	/**
	 * The third argument multiplies, it does not divide: (5, 2, 0.5, 10) gives (5 - 2) * 0.5 + 10
	 * = 11.5.
	 */
	public static float mapRange(final float x, final float oldStart, final float oldRange, final float newStart) {
		return (x - oldStart) * oldRange + newStart;
	}

	/**
	 * The char goes last, not between the strings: ('/', "a", "b") gives "ab/".
	 */
	public static String concatWithChar(final char infix, final String front, final String end) {
		return (new StringBuilder(front))
				.append(end)
				.append(infix)
				.toString();
	}

	/**
	 * Example: multiplier 3, base 2 and a four-element list give 3 * 4 + 2 = 14. A null list
	 * throws, and large values wrap on int overflow.
	 */
	public static int sizeScaledOffset(final int multiplier, final int base, final List list) {
    	return multiplier*list.size() + base;
    }

	/**
	 * Integer division truncates before the add: (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 = 11. An f
	 * of zero throws ArithmeticException, and the product can overflow before the division.
	 */
	public static int timesInt(final int base, final int multiplicand, final int f, final int i) {
		return ((base * multiplicand) / f) + i;
	}

	/**
	 * The path's toString text is placed after the prefix.
	 */
	public static String concatPath(final Path path, final String prefix) {
		return new StringBuilder(prefix).append(path).toString();
	}

	public static Bundle newStringBundle(final String key, final String value) {
		final Bundle bundle = new Bundle();
		bundle.putString(key, value);
		return bundle;
	}

	public static ListenableFuture toListenableFuture(final Deferred deferred) {
		// getFuture calls the resolver at once, and the returned future completes through the
		// completer handed to that resolver, which is built from the deferred.
		final CallbackToFutureAdapter.Resolver resolver = new androidx.privacysandbox.ads.adservices.java.internal.a_2(deferred);
		return CallbackToFutureAdapter.getFuture(resolver);
	}

	public static void finishNetworkMetric(final Timer timer, final NetworkRequestMetricBuilder builder, final NetworkRequestMetricBuilder errorBuilder) {
		builder.m(timer.a());
    	NetworkRequestMetricBuilderUtil.c(errorBuilder);
	}

	/**
	 * Appends to the caller's builder, so the key's G() text stays in it after the call.
	 */
	public static String appendTemplate(final KeyTemplate key, final StringBuilder builder) {
		return builder.append(key.G()).toString();
	}

    public static void logDebug(final String prefix, final String message) {
    	TapjoyLog.d((new StringBuilder(prefix)).append(message).toString());
    }

    /**
     * The prefix and message are joined before logger.a receives them with the tag.
     */
    public static void logToSdk(final String prefix, final String message, final com.applovin.impl.sdk.p logger, final String tag) {
    	logger.a(tag, (new StringBuilder(prefix))
				.append(message)
				.toString());
	}

    public static StringBuilder newBuilderWith(final String first, final String second) {
		return new StringBuilder().append(first).append(second);
	}
	
    /**
     * The listener's text stays appended in the caller's builder after logging.
     */
    public static void logListenerEvent(final StringBuilder builder, final MaxAdListener listener, final com.applovin.impl.sdk.p logger, final String tag) {
    	builder.append(listener); logger.a(tag, builder.toString());
	}

	/**
	 * Appends all three strings to the caller's builder and returns the builder's whole content,
	 * including any earlier text.
	 */
	public static String appendAllToBuilder(final String first, final String second, final String third, final StringBuilder builder) {
		builder.append(first); builder.append(second); return builder.append(third).toString();
	}

	/**
	 * Removes the key from the map. When the key is absent or maps to null, String.valueOf stores
	 * the text "null" rather than a null value.
	 */
	public static void putRemovedString(final HashMap map, final String key, final Bundle bundle, final String bundleKey) {
		bundle.putString(bundleKey, String.valueOf(map.remove(key)));
	}

	/**
	 * throw null raises a NullPointerException, so this method never returns normally.
	 */
	public static void throwNull() {
		throw null;
	}

	public static String concatFragment(final String prefix, final Fragment fragment, final String suffix) {
		return new StringBuilder(prefix)
				.append(fragment)
				.append(suffix)
				.toString();
	}

	public static StringBuilder newBuilderOf(final String text) {
		return new StringBuilder().append(text);
	}

	/**
	 * Appends to the caller's builder: a builder holding "id=", with 7 and ';', gives "id=7;".
	 */
	public static String appendIntChar(final StringBuilder builder, final int value, final char suffix) {
		return builder
		    .append(value)
		    .append(suffix)
		    .toString();
	}

	/**
	 * Single calls are synchronized on the wrapper, but iterating over it still needs a manual
	 * synchronized block on the returned map.
	 */
	public static Map newSyncMap() {
		final HashMap hashMap = new HashMap();
		return Collections.synchronizedMap(hashMap);
	}

	public static String concatType(final String param, final Type type) {
		return (new StringBuilder(param)).append(type).toString();
	}

	public static String joinStrings(final String first, final String second) {
		return (new StringBuilder(first)).append(second).toString();
	}

	/**
	 * Number and name are joined with no separator: 150 and "load" appended to "t=" give
	 * "t=150load".
	 */
	public static String appendLongString(final StringBuilder stringBuilder, final long elapsedMillis, final String eventName) {
		return stringBuilder
			.append(elapsedMillis)
			.append(eventName)
			.toString();
	}

	public static String concatThree(final String first, final String second, final String third) {
		return (new StringBuilder(first))
		    .append(second)
		    .append(third)
		    .toString();
	}

	/**
	 * Copies the builder's text after the prefix and leaves the builder itself unchanged.
	 */
	public static String prependToBuilder(final StringBuilder builder, final String prefix) {
		final StringBuilder stringBuilder = (new StringBuilder(prefix))
			.append((Object)builder);
		final String s = stringBuilder.toString();
		return s;
	}
}
