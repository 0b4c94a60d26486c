/*
 * Runs one deferred call chosen by action, using a receiver and a value captured at construction
 * and cast back to the types that action expects. Most actions forward both to a single method.
 * The rest carry inline logic: recycling a motion event after it is handled, delivering batch
 * request callbacks, queueing and flushing app events, detecting which kits are bundled, adding a
 * view under a lock, and running a task at a given thread priority. The receiver and value must
 * have the runtime types the chosen action casts to, or run throws ClassCastException.
 */
package unnamed;

import dramerex.a63;
import dramerex.dp3;
import dramerex.ew1;
import dramerex.gh3;
import dramerex.mu0;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.applovin.impl.m8;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventStore;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.SessionEventsState;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.login.LoginLogger;
import com.tapjoy.TJError;
import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.TJTaskHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchRunnable2 implements Runnable {
	public final int action;
	public final Object received;
	public final Object value;

	public DispatchRunnable2(int action, Object received, Object value) {
		this.action = action;
		this.received = received;
		this.value = value;
	}

	@Override public void run() {
		final Object value = this.value;
		final Object received = this.received;
		switch (action) {
			// Any action not matched by a case lands here, including codes above 28 and negatives,
			// and it needs a Long value.
			default: {
				com.applovin.impl.sdk.o.b((com.applovin.impl.sdk.o) received, (Long) value);
				break;
			}

			case 3: {
				com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) received, (AppLovinAd) value);
				break;
			}

			case 2: {
				com.applovin.impl.adview.a_2.s((com.applovin.impl.adview.a_2) received, (WebView) value);
				break;
			}

			case 1: {
				com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) received, (MotionEvent) value);
				break;
			}

			case 0: {
				WebViewCompat.WebViewStartUpCallback callback = (WebViewCompat.WebViewStartUpCallback) received;
				WebViewStartUpResult result = (WebViewStartUpResult) value;
				Uri uri = WebViewCompat.a;
				callback.onSuccess(result);
				break;
			}

			case 5: {
				com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) received, (AppLovinNativeAdImpl) value);
				break;
			}

			case 4: {
				final a63 m = (a63) received;
				final InputEvent consume = (InputEvent) value;
				try {
					m.b(consume);
				} finally {
					if (consume instanceof MotionEvent) {
						((MotionEvent) consume).recycle();
					}
				}
				break;
			}

			case 7: {
				com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) received, (com.applovin.impl.g3) value);
				break;
			}

			case 6: {
				com.applovin.impl.mediation.b.a((com.applovin.impl.mediation.b) received, (com.applovin.impl.g3) value);
				break;
			}

			case 9: {
				((com.tapjoy.c0) received).a((TJTaskHandler) value);
				break;
			}

			case 8: {
				((com.tapjoy.c0) received).a((TJError) value);
				break;
			}

			case 10: {
				final ArrayList responses = (ArrayList) received;
				final GraphRequestBatch requests = (GraphRequestBatch) value;
				// each entry pairs a request callback with its response
				final int size = responses.size();
				// Every per-request callback receives its own response before any batch-level
				// callback runs.
				for (int i = 0; i < size; ++i) {
					final Pair pair = (Pair) responses.get(i);
					((GraphRequest.Callback) pair.first).onCompleted((GraphResponse) pair.second);
				}

				// The list in the batch's d field is walked with each element cast to
				// GraphRequestBatch.Callback, and each is handed the whole batch.
				final ArrayList batchCallbacks = requests.d;
				final int callbackCount = batchCallbacks.size();
				for (int i = 0; i < callbackCount; ++i) {
					((GraphRequestBatch.Callback) batchCallbacks.get(i)).a(requests);
				}
				break;
			}

			case 11: {
				final AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) received;
				final AppEvent appEvent = (AppEvent) value;
				// When the crash shield set already holds AppEventQueue, the action does nothing.
				// Any Throwable below is handed to CrashShieldHandler.a instead of reaching the
				// caller.
				if (CrashShieldHandler.a.contains(AppEventQueue.class)) {
					break;
				}

				try {
					synchronized (AppEventQueue.a) {
						// The event is added only when a session state exists for this
						// access-token/app pair; otherwise it is dropped.
						final SessionEventsState c = AppEventQueue.a.c(accessTokenAppId);
						if (c != null) {
							c.a(appEvent);
						}
					}

					// An immediate flush with EVENT_THRESHOLD happens only when the flush behavior
					// is not EXPLICIT_ONLY and AppEventQueue.a.b() exceeds 100, so a result of
					// exactly 100 still waits. In every other case the scheduling branch is tried,
					// EXPLICIT_ONLY included.
					if (AppEventsLoggerImpl.Companion.d() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY && AppEventQueue.a.b() > 100) {
						AppEventQueue.d(FlushReason.EVENT_THRESHOLD);
					} else if (AppEventQueue.c == null) {
						// AppEventQueue.c holds the future returned by this schedule call, so
						// while it is set no second delayed run of AppEventQueue.d is queued. The
						// delay is 15 seconds.
						AppEventQueue.c = AppEventQueue.b.schedule(AppEventQueue.d, 15L, TimeUnit.SECONDS);
					}
				} catch (Throwable e) {
					CrashShieldHandler.a(AppEventQueue.class, e);
				}
				break;
			}

			case 12: {
				final AccessTokenAppIdPair accessTokenAppId2 = (AccessTokenAppIdPair) received;
				final SessionEventsState set = (SessionEventsState) value;
				if (CrashShieldHandler.a.contains(AppEventQueue.class)) {
					break;
				}

				try {
					// Failures from AppEventStore.a go to the crash shield rather than the caller,
					// behind the same guard as above.
					AppEventStore.a(accessTokenAppId2, set);
				} catch (Throwable e) {
					CrashShieldHandler.a(AppEventQueue.class, e);
				}
				break;
			}

			case 13: {
				final Context context = (Context) received;
				final AppEventsLoggerImpl logger = (AppEventsLoggerImpl) value;
				final Bundle bundle = new Bundle();
				// kits and flags are parallel arrays, so index i of one must stay matched to index
				// i of the other. The loop bound of 11 equals their length.
				final String[] kits = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
				final String[] flags = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
				int bitmask = 0;

				for (int i = 0; i < 11; ++i) {
					try {
						Class.forName(kits[i]);
						bundle.putInt(flags[i], 1);
						// Bit i is set for each class that loads. For example, if only the first
						// and third load, bitmask is 1 | 4 = 5.
						bitmask |= 1 << i;
					} catch (ClassNotFoundException ignore) {}
				}

				final SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
				// The init event is logged only when the loaded set differs from the stored mask,
				// which defaults to 0, so an app where no class loads never logs it. apply writes
				// the new mask asynchronously.
				if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
					sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
					logger.h(bundle, "fb_sdk_initialize");
				}

				break;
			}

			case 14: {
				final LoginLogger loginLogger = (LoginLogger) received;
				final Bundle k = (Bundle) value;
				// Same guard pattern as for the queue, keyed on LoginLogger.
				if (CrashShieldHandler.a.contains(LoginLogger.class)) {
					break;
				}

				try {
					loginLogger.a(k, "fb_mobile_login_heartbeat");
				} catch (Throwable e) {
					CrashShieldHandler.a(LoginLogger.class, e);
				}
				break;
			}

			case 15: {
				final ew1 transformLayout = (ew1) received;
				final String text = (String) value;
				synchronized (transformLayout) {
					// If flag d is set, no view is added. The check and the addView both happen
					// while holding the lock on transformLayout.
					if (transformLayout.d.get() == true) {
						break;
					}

					final FrameLayout frameLayout = transformLayout.c;
					final Context context2 = frameLayout.getContext();
					// A null context skips adding the view.
					if (context2 != null) {
						final FrameLayout frameLayout2 = new FrameLayout(context2);
						// -1 for both dimensions is MATCH_PARENT, so the new container fills
						// frameLayout.
						frameLayout2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
						dp3.a(context2, frameLayout2, text);
						frameLayout.addView(frameLayout2);
					}
				}

				break;
			}

			case 17: {
				com.applovin.impl.mediation.h.f((com.applovin.impl.mediation.h) received, (Runnable) value);
				break;
			}

			case 16: {
				com.tapjoy.internal.f2.a((String) received, (TJSetUserIDListener) value);
				break;
			}

			case 19: {
				final Integer integer = (Integer) received;
				final Runnable runnable = (Runnable) value;
				mu0.a(new gh3(integer));
				// The priority is set on whichever thread executes this run, and it stays at that
				// value after the runnable returns. A null Integer fails on unboxing.
				android.os.Process.setThreadPriority(integer);
				// The runnable runs synchronously on the same thread, after the priority change.
				runnable.run();
				break;
			}

			case 18: {
				com.applovin.impl.h0.b((com.applovin.impl.h0) received, (SensorEventListener) value);
				break;
			}

			case 20: {
				com.applovin.impl.k4.g((com.applovin.impl.k4) received, (String) value);
				break;
			}

			case 21: {
				com.applovin.impl.k4.c((com.applovin.impl.k4) received, (WebView) value);
				break;
			}

			case 22: {
				com.applovin.impl.k6.e((com.applovin.impl.k6) received, (MaxErrorImpl) value);
				break;
			}

			case 24: {
				com.applovin.impl.sdk.l.m((com.applovin.impl.sdk.l) received, (String) value);
				break;
			}

			case 23: {
				com.applovin.impl.sdk.l.n((com.applovin.impl.sdk.l) received, (AppLovinSdkInitializationConfiguration) value);
				break;
			}

			case 25: {
				com.applovin.impl.l6.f((com.applovin.impl.l6) received, (MaxErrorImpl) value);
				break;
			}

			case 26: {
				com.applovin.impl.sdk.m.c((com.applovin.impl.sdk.m) received, (AppLovinBidTokenCollectionListener) value);
				break;
			}

			case 28: {
				com.tapjoy.internal.o.a((Function0) received, (Function1) value);
				break;
			}

			case 27: {
				m8.b((m8) received, (WeakReference) value);
				break;
			}
		}
	}
}
