/*
 * Runs one of many unrelated deferred actions, selected by kind, against the single target object
 * given at construction. Most cases just forward to one method of the target or a static helper. A
 * few hold logic inline: a garbage-collection pass that reschedules itself, process lifecycle
 * event dispatch, a preferences cache write-back, a transaction start, a scan of an activity's
 * views, insertion of an overlay view and registration of system callbacks. The default case
 * commits a SharedPreferences.Editor.
 */
package unnamed;

import dramerex.ap3;
import dramerex.bp3;
import dramerex.e32;
import dramerex.ew1;
import dramerex.f32;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.jalbevio.commons.ServerConfig;
import com.jalbevio.commons.screens.Transitioner;
import com.jalbevio.commons.storage.SecurePreferences;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.badlogic.gdx.Preferences;
import com.elvenex.picwords2.PicWordsGame;
import com.elvenex.picwords2.scene.UnlockButton;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils;
import com.facebook.appevents.internal.AppEventUtility;
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.remote.RemoteStore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.perf.transport.TransportManager;
import com.tapjoy.TJGetUserRevenueListener;
import com.tapjoy.TJOfferwallDiscoverView;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class TaskRunner implements Runnable {
    /**
     * Picks the case run executes; fixed at construction, with any value outside 0 to 28 falling
     * to the default case.
     */
    public final int kind;
    /**
     * Each case casts this to its own expected type, so pairing a kind with the wrong target
     * throws ClassCastException in run.
     */
    public final Object target;

    @Override
    public final void run() {
        int kind = this.kind;
        ViewParent viewParent = null;
        int index = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                LruGarbageCollector.GCScheduler scheduler = (LruGarbageCollector.GCScheduler) target;
                LocalStore localStore = scheduler.b;
                LruGarbageCollector lruGarbageCollector = scheduler.this$0;
                // Runs one garbage-collection pass through the local store's a.k call, labelled
                // "Collect garbage".
                LruGarbageCollector.Results results = (LruGarbageCollector.Results) localStore.a.k("Collect garbage",
                        new com.google.firebase.firestore.local.h(localStore, lruGarbageCollector, 1));
                scheduler.c = true;
                // Posts a new kind-0 runner for the same scheduler 300000 ms (five minutes) ahead
                // on the AsyncQueue and keeps its handle in d, so each pass schedules the next.
                scheduler.d = scheduler.a.c(AsyncQueue.TimerId.GARBAGE_COLLECTION, 300000L, new TaskRunner(scheduler, 0));
                return;
            case 1:
                MaxAdPlacer.c((MaxAdPlacer) target);
                return;
            case 2:
                MaxNativeAdView.c((MaxNativeAdView) target);
                return;
            case 3:
                MessagingServiceImpl.d((CommunicatorMessageImpl) target);
                return;
            case 4:
                ((PicWordsGame) target).start();
                return;
            case 5:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) target;
                int resumedCount = processLifecycleOwner.b;
                LifecycleRegistry lifecycleRegistry = processLifecycleOwner.f;
                // ON_PAUSE is dispatched only when counter b is 0 at the moment this task runs,
                // and c records that it was sent.
                if (resumedCount == 0) {
                    processLifecycleOwner.c = true;
                    lifecycleRegistry.f(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP also requires counter a at 0 and flag c, so stop is not dispatched here
                // unless a pause was recorded; d then records the stop.
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.c) {
                    lifecycleRegistry.f(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.d = true;
                    return;
                }
                return;
            case 6:
                SdkProperties.e((InitializationListener) target);
                return;
            case 7:
                SecurePreferences securePreferences = (SecurePreferences) target;
                // Locking the cache keeps its snapshot, the write-back and the cache flush from
                // interleaving with other code that locks the same cache.
                synchronized (securePreferences.cache) {
                    Map map = securePreferences.cache.get();
                    Preferences preferences = securePreferences.preferences;
                    // For example, with 10 stored entries a cache of 8 or more is written and
                    // flushed to storage, while 7 is not; the cache itself is flushed either way.
                    int size = preferences.get().size();
                    // Write the cached values back only if the cache holds at least nearly all stored entries
                    if (map.size() >= size - 2) {
                        preferences.put(map);
                        preferences.flush();
                    }
                    securePreferences.cache.flush();
                }
                return;
            case 8:
                ((ServerConfig) target).refresh();
                return;
            case 9:
                ((TJOfferwallDiscoverView) target).a();
                return;
            case 10:
                ((Toolbar) target).m();
                return;
            case 11:
                TransactionRunner transactionRunner = (TransactionRunner) target;
                RemoteStore remoteStore = transactionRunner.b;
                // getClass() serves as a null check, throwing NullPointerException at once if b is
                // null.
                remoteStore.getClass();
                Transaction transaction = new Transaction(remoteStore.d);
                ((Task) transactionRunner.c.apply(transaction)).addOnCompleteListener(transactionRunner.a.a, new CompletionListener(16, transactionRunner, transaction));
                return;
            case 12:
                Transitioner.completeTransition((Transitioner) target);
                return;
            case 13:
                TransportManager.a((TransportManager) target);
                return;
            case 14:
                UnityAdsImplementation.a((InternalLoadListener) target);
                return;
            case 15:
                ((UnlockButton) target).reportFailure();
                return;
            case 16:
                ViewObserver viewObserver = (ViewObserver) target;
                HashMap hashMap = ViewObserver.d;
                // If ViewObserver is listed in CrashShieldHandler.a, the scan is skipped entirely.
                if (CrashShieldHandler.a.contains(ViewObserver.class)) {
                    return;
                }
                try {
                    View rootView = AppEventUtility.a((Activity) viewObserver.a.get());
                    Activity activity = (Activity) viewObserver.a.get();
                    // The activity is read separately from the root view; the scan stops if either
                    // is null.
                    if (rootView == null || activity == null) {
                        return;
                    }
                    ArrayList views = SuggestedEventViewHierarchy.a(rootView);
                    int viewCount = views.size();
                    while (index < viewCount) {
                        View view = (View) views.get(index);
                        index++;
                        // Views flagged by SensitiveUserDataUtils.b are skipped before their text
                        // is read.
                        if (!SensitiveUserDataUtils.b(view)) {
                            String text = SuggestedEventViewHierarchy.d(view);
                            // Only text of 1 to 300 characters qualifies: an empty label or a
                            // 301-character block gets no click handling set up.
                            if (text.length() > 0 && text.length() <= 300) {
                                HashSet hashSet = ViewOnClickListener.e;
                                String localClassName = activity.getLocalClassName();
                                localClassName.getClass();
                                ViewOnClickListener.Companion.b(view, rootView, localClassName);
                            }
                        }
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                } catch (Throwable error) {
                    CrashShieldHandler.a(ViewObserver.class, error);
                    return;
                }
            case 17:
                WorkInitializer workInitializer = (WorkInitializer) target;
                workInitializer.d.b(new DelegatingCallback(workInitializer, 17));
                return;
            case 18:
                com.applovin.impl.sdk.b.a((com.applovin.impl.sdk.b) target);
                return;
            case 19:
                com.applovin.impl.sdk.network.b.d((com.applovin.impl.sdk.network.b) target);
                return;
            case 20:
                final bp3 appOpsWatcher = (bp3) target;
                final ap3 activeCallback = new ap3(appOpsWatcher);
                try {
                    Object systemService = appOpsWatcher.b.getSystemService("appops");
                    // getClass() throws on a null service; that, and any error thrown while
                    // registering the watcher, is caught and ignored, leaving no callback active.
                    systemService.getClass();
                    ((AppOpsManager) systemService).startWatchingActive(bp3.h, appOpsWatcher.c, activeCallback);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 21:
                ((com.tapjoy.c0) target).a();
                return;
            case 22:
                try (ResponseBody responseBody = (ResponseBody) ((Response) target).body()) {
                    throw null;
                }
            case 23:
                FlushReason flushReason = (FlushReason) target;
                AppEventCollection appEventCollection = AppEventQueue.a;
                // Same guard as the view scan: a listed AppEventQueue skips the flush, and any
                // Throwable from it is handed to CrashShieldHandler.a.
                if (CrashShieldHandler.a.contains(AppEventQueue.class)) {
                    return;
                }
                try {
                    AppEventQueue.d(flushReason);
                    return;
                } catch (Throwable error) {
                    CrashShieldHandler.a(AppEventQueue.class, error);
                    return;
                }
            case 24:
                ((com.applovin.impl.a_2) target).b();
                return;
            case 25:
                ((com.applovin.impl.e1) target).notifyDataSetChanged();
                return;
            case 26:
                ew1 assetOverlay = (ew1) target;
                // Locking the ew1 object makes the check, creation and insertion of the overlay
                // view one step with respect to other code locking it.
                synchronized (assetOverlay) {
                    // Nothing happens once flag d is set or when the container b has no Context.
                    if (!assetOverlay.d.get()) {
                        Context context = assetOverlay.b.getContext();
                        if (context != null) {
                            if (assetOverlay.e == null) {
                                View overlayView = new View(context);
                                // -1 is MATCH_PARENT, so the overlay spans the container width
                                // with zero height; it is created once and reused on later runs.
                                overlayView.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                                assetOverlay.e = overlayView;
                            }
                            // The view is added only when b is not already its parent, so running
                            // this case again does not add it twice.
                            if (!assetOverlay.b.equals(assetOverlay.e != null ? assetOverlay.e.getParent() : viewParent)) {
                                assetOverlay.b.addView(assetOverlay.e);
                            }
                        }
                    }
                }
                return;
            case 27:
                com.tapjoy.internal.f2.b((TJGetUserRevenueListener) target);
                return;
            case 28:
                final f32 networkMonitor = (f32) target;
                final e32 networkCallback = new e32(networkMonitor);
                try {
                    Object connectivityService = networkMonitor.a.getSystemService("connectivity");
                    connectivityService.getClass();
                    ((ConnectivityManager) connectivityService).registerDefaultNetworkCallback(networkCallback);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            default:
                ((SharedPreferences.Editor) target).commit();
                return;
        }
    }

    /**
     * Arguments come target first, then kind.
     */
    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
