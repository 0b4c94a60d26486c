/*
 * Runs one task picked by a task id fixed at construction, spanning game actions, analytics and ad
 * SDK housekeeping. Many cases follow one pattern: skip the work when CrashShieldHandler.a already
 * contains the guarding class or object, run it in a try, and hand any Throwable with that key to
 * CrashShieldHandler.a instead of letting it escape run(). Cases share state only through static
 * fields of those SDK classes, so effects such as a restored session or a replaced event
 * collection persist after run() returns.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalbevio.commons.audio.AudioManager;
import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.events.data.IncentivizedAdEvent;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.util.Debug;
import com.badlogic.gdx.files.FileHandle;
import com.elvenex.picwords2.account.AccountData;
import com.elvenex.picwords2.scene.dialogs.SettingsDialog;
import com.elvenex.picwords2.screens.SplashScreen;
import com.elvenex.picwords2.screens.bonus.BonusScreen;
import com.elvenex.picwords2.status.RewardStatus;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventStore;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.aam.MetadataRule;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker;
import com.facebook.appevents.iap.InAppPurchaseEventManager;
import com.facebook.appevents.iap.InAppPurchaseManager;
import com.facebook.appevents.integrity.IntegrityManager;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.internal.SessionInfo;
import com.facebook.appevents.internal.SourceApplicationInfo;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.tapjoy.TJPrivacyPolicy;
import com.tapjoy.TapjoyLog;
import com.tapjoy.TapjoyPluginAPI;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import org.robovm.pods.Platform;

public final class SdkTaskRunner implements Runnable {
    /**
     * Set once; values 0 to 27 select a case and every other value, including negatives, runs the
     * default app-settings refresh.
     */
    public final int taskId;

    public SdkTaskRunner(int taskId) {
        this.taskId = taskId;
    }

    public SdkTaskRunner(Object owner, int taskId) {
        this.taskId = taskId;
    }

    private void noOp() {}

    @Override
    public void run() {
        switch (taskId) {
            case 0: {
                int anrState = ANRDetector.a;
                if (!CrashShieldHandler.a.contains(ANRDetector.class)) {
                    // Exception is caught before Throwable, so ordinary exceptions from the
                    // service lookup or the detector are dropped silently and only Errors and
                    // other non-Exception throwables reach the crash handler.
                    try {
                        Object activityService = FacebookSdk.a().getSystemService("activity");
                        ANRDetector.a((ActivityManager) activityService);
                    } catch (Exception ignore) {
                    } catch (Throwable th) {
                        CrashShieldHandler.a(ANRDetector.class, th);
                    }
                }
                break;
            }
            case 1:
                AccountData.save();
                break;
            case 2: {
                String trackerTag = ActivityLifecycleTracker.a;
                InAppPurchaseManager.d();
                break;
            }
            case 3:
                // Restores a session only when ActivityLifecycleTracker.g holds none, so an
                // existing session is never overwritten.
                if (ActivityLifecycleTracker.g == null) {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.a());
                    long sessionStartTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0);
                    long sessionEndTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0);
                    String sessionIDStr = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null);

                    SessionInfo sessionInfo = null;
                    // All three stored values are required: with start 1000, end 0 and any id,
                    // sessionInfo stays null and g is set to null, leaving a later run free to try
                    // again.
                    if (sessionStartTime != 0 && sessionEndTime != 0 && sessionIDStr != null) {
                        sessionInfo = new SessionInfo(sessionStartTime, sessionEndTime);
                        sessionInfo.d = preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
                        SharedPreferences sourcePreferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.a());
                        SourceApplicationInfo sourceInfo = null;
                        // Source info is attached only if the calling-package key exists;
                        // otherwise f is set to null.
                        if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            String callingApplicationPackage = sourcePreferences.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null);
                            boolean openedByApplink = sourcePreferences.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false);
                            sourceInfo = new SourceApplicationInfo(callingApplicationPackage, openedByApplink);
                        }
                        sessionInfo.f = sourceInfo;
                        sessionInfo.e = System.currentTimeMillis();
                        // A malformed stored id makes UUID.fromString throw
                        // IllegalArgumentException, which is not caught here, so g keeps its null
                        // value and the exception leaves run().
                        UUID sessionID = UUID.fromString(sessionIDStr);
                        sessionInfo.c = sessionID;
                    }
                    ActivityLifecycleTracker.g = sessionInfo;
                }
                break;
            case 4: {
                int receiverState = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            }
            case 5:
                Platform.getPlatform().a.exit();
                break;
            // Ids 6 and 23 end in a NullPointerException, since throw null throws one.
            case 6:
                throw null;
            case 7:
                // Audio resumes before the event is logged, so a failure in logging cannot leave
                // audio paused.
                AudioManager.getInstance().resume();
                CommonEvents.logEvent("Showed Incentivized Ad", new IncentivizedAdEvent());
                break;
            case 8: {
                Context applicationContext = FacebookSdk.a();
                // Purchases from f are used first; the purchase-history lookup below runs only
                // when that list is empty.
                ArrayList purchases = InAppPurchaseEventManager.f(applicationContext, InAppPurchaseActivityLifecycleTracker.g);
                if (purchases.isEmpty()) {
                    ArrayList purchaseHistory = null;
                    Object iapContext = InAppPurchaseActivityLifecycleTracker.g;
                    if (!CrashShieldHandler.a.contains(InAppPurchaseEventManager.class)) {
                        try {
                            ArrayList emptyHistory = new ArrayList<>();
                            // History is fetched only when the tracker's g is non-null, the
                            // billing service class resolves and it exposes getPurchaseHistory;
                            // any miss yields an empty list.
                            if (iapContext != null) {
                                InAppPurchaseEventManager eventManager = InAppPurchaseEventManager.a;
                                Class billingServiceClass = eventManager.b(applicationContext, "com.android.vending.billing.IInAppBillingService");
                                if (billingServiceClass != null && eventManager.c(billingServiceClass, "getPurchaseHistory") != null) {
                                    purchaseHistory = eventManager.a(eventManager.d(applicationContext, iapContext));
                                } else {
                                    purchaseHistory = emptyHistory;
                                }
                            } else {
                                purchaseHistory = emptyHistory;
                            }
                        } catch (Throwable th) {
                            CrashShieldHandler.a(InAppPurchaseEventManager.class, th);
                        }
                    }
                    // If the shield already holds InAppPurchaseEventManager or the lookup throws,
                    // purchaseHistory is still null here and null is what gets passed on.
                    purchases = purchaseHistory;
                }
                AtomicBoolean enableProductInfoBool = InAppPurchaseActivityLifecycleTracker.a;
                // The third argument is false here, while case 9 passes true only for its subs
                // list.
                InAppPurchaseActivityLifecycleTracker.a(applicationContext, purchases, false);
                break;
            }
            case 9: {
                Context applicationContext1 = FacebookSdk.a();
                // Logs the current purchases from f with false first, then the list from the subs
                // query with true; the first call still happens if the subs lookup fails.
                ArrayList purchases1 = InAppPurchaseEventManager.f(applicationContext1, InAppPurchaseActivityLifecycleTracker.g);
                AtomicBoolean enableProductInfoBool1 = InAppPurchaseActivityLifecycleTracker.a;
                InAppPurchaseActivityLifecycleTracker.a(applicationContext1, purchases1, false);
                Object iapContext = InAppPurchaseActivityLifecycleTracker.g;
                ArrayList subsPurchases = null;
                if (!CrashShieldHandler.a.contains(InAppPurchaseEventManager.class)) {
                    try {
                        InAppPurchaseEventManager eventManager = InAppPurchaseEventManager.a;
                        // subsPurchases stays null when the shield holds the class or the query
                        // throws, and that null is passed to the tracker.
                        subsPurchases = eventManager.a(eventManager.e(applicationContext1, iapContext, "subs"));
                    } catch (Throwable th) {
                        CrashShieldHandler.a(InAppPurchaseEventManager.class, th);
                    }
                }
                AtomicBoolean enableProductInfoBool2 = InAppPurchaseActivityLifecycleTracker.a;
                InAppPurchaseActivityLifecycleTracker.a(applicationContext1, subsPurchases, true);
                break;
            }
            case 10: {
                Set crashingObjects = CrashShieldHandler.a;
                // Two guards nest: the outer on the MetadataIndexer class, the inner on the
                // instance in MetadataIndexer.a, so either key being in the shield set skips its
                // part.
                if (!crashingObjects.contains(MetadataIndexer.class)) {
                    try {
                        AttributionIdentifiers attributionIdentifiers = AttributionIdentifiers.Companion.a(FacebookSdk.a());
                        // Rule loading runs when no attribution identifiers are found or their e
                        // flag is false; if e is true the whole case does nothing and
                        // MetadataIndexer.b is left unchanged.
                        if (attributionIdentifiers == null || !attributionIdentifiers.e) {
                            MetadataIndexer metadataIndexer = MetadataIndexer.a;
                            if (!crashingObjects.contains(metadataIndexer)) {
                                try {
                                    FetchedAppSettings settings = FetchedAppSettingsManager.k(FacebookSdk.b(), false);
                                    if (settings != null) {
                                        String rawRules = settings.k;
                                        if (rawRules != null) {
                                            try {
                                                // Rules are cleared before parsing, so malformed
                                                // JSON, whose JSONException is swallowed, leaves the
                                                // rule set empty rather than stale.
                                                MetadataRule.a().clear();
                                                MetadataRule.Companion.a(new JSONObject(rawRules));
                                            } catch (JSONException ignore) {}
                                        }
                                    }
                                } catch (Throwable th) {
                                    CrashShieldHandler.a(metadataIndexer, th);
                                }
                            }
                            // Set even when the settings or their rule string are null, or when
                            // the inner guard skipped loading.
                            MetadataIndexer.b = true;
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.a(MetadataIndexer.class, th);
                    }
                }
                break;
            }
            case 11: {
                ModelManager modelManager = ModelManager.a;
                Set crashingObjects = CrashShieldHandler.a;
                if (!crashingObjects.contains(ModelManager.class)) {
                    try {
                        // Loads the model map from the MODEL_STORE preferences, refetches it
                        // through modelManager.c() when the cache cannot be used, then applies it
                        // with a() and b().
                        SharedPreferences modelStore = FacebookSdk.a()
                                .getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                        String models = modelStore.getString("models", null);
                        JSONObject modelsJson;
                        // A missing or empty stored string starts from an empty JSONObject, which
                        // forces a refetch below because its length is 0.
                        if (models != null && models.length() != 0) {
                            modelsJson = new JSONObject(models);
                        } else {
                            modelsJson = new JSONObject();
                        }
                        long requestTimestamp = modelStore.getLong("model_request_timestamp", 0L);
                        useCachedModels: {
                            // Cached models are reused only when the ModelRequest feature is on,
                            // the map is non-empty, the instance is not in the shield set, a
                            // timestamp exists and it is recent; failing any one refetches.
                            if (FeatureManager.b(FeatureManager.Feature.ModelRequest) && modelsJson.length() != 0
                                    && !crashingObjects.contains(modelManager) && requestTimestamp != 0L) {
                                try {
                                    // stored models are reused for three days
                                    if (System.currentTimeMillis() - requestTimestamp < 259200000L) {
                                        break useCachedModels;
                                    }
                                } catch (Throwable th) {
                                    // If the age check throws, control falls through to a refetch
                                    // instead of using the cache.
                                    CrashShieldHandler.a(modelManager, th);
                                }
                            }
                            modelsJson = modelManager.c();
                            // A null fetch result returns from run() at once, skipping storage and
                            // the a() and b() calls, so the old cache stays untouched.
                            if (modelsJson == null) {
                                return;
                            }
                            // The fresh map and the current time are saved together so the next
                            // run measures age from this fetch.
                            modelStore.edit().putString("models", modelsJson.toString())
                                    .putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                        }
                        modelManager.a(modelsJson);
                        modelManager.b();
                    } catch (Exception ignore) {
                    } catch (Throwable th) {
                        CrashShieldHandler.a(ModelManager.class, th);
                    }
                }
                break;
            }
            case 12: {
                ModelManager modelManager = ModelManager.a;
                if (!CrashShieldHandler.a.contains(ModelManager.class)) {
                    try {
                        SuggestedEventsManager.a();
                    } catch (Throwable th) {
                        CrashShieldHandler.a(ModelManager.class, th);
                    }
                }
                break;
            }
            case 13: {
                ModelManager modelManager = ModelManager.a;
                Set crashingObjects = CrashShieldHandler.a;
                if (!crashingObjects.contains(ModelManager.class)) {
                    try {
                        if (!crashingObjects.contains(IntegrityManager.class)) {
                            try {
                                // b is set to true before the gate keeper lookup, so it stays true
                                // even if the lookup throws and c keeps its previous value.
                                IntegrityManager.b = true;
                                IntegrityManager.c = FetchedAppGateKeepersManager.b("FBSDKFeatureIntegritySample", FacebookSdk.b(), false);
                            } catch (Throwable th) {
                                CrashShieldHandler.a(IntegrityManager.class, th);
                            }
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.a(ModelManager.class, th);
                    }
                }
                break;
            }
            case 14:
                // Debug.enabled lets the bonus start even when the reward status says it is not
                // ready.
                if (Debug.enabled || RewardStatus.getInstance().getBonus().isBonusReady()) {
                    BonusScreen bonusScreen = (BonusScreen) ScreenManager.getInstance().getScreen(BonusScreen.class);
                    bonusScreen.startBonus();
                }
                break;
            case 15:
                break;
            case 16:
                SettingsDialog.releaseLabelStyles();
                break;
            case 17:
                SettingsDialog.releaseButtonStyles();
                break;
            case 18:
                SplashScreen.doBackgroundWork();
                break;
            case 19: {
                SuggestedEventsManager suggestedEventsManager = SuggestedEventsManager.a;
                if (!CrashShieldHandler.a.contains(SuggestedEventsManager.class)) {
                    try {
                        AtomicBoolean enabled = SuggestedEventsManager.b;
                        if (!enabled.get()) {
                            // The flag is set before b() is called, so a run that finds it already
                            // true skips the call even if an earlier b() threw.
                            enabled.set(true);
                            SuggestedEventsManager.a.b();
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.a(SuggestedEventsManager.class, th);
                    }
                }
                break;
            }
            case 20:
                TJPrivacyPolicy.a();
                break;
            case 21:
                TapjoyLog.a();
                break;
            case 22:
                TapjoyPluginAPI.a();
                break;
            case 23:
                throw null;
            case 24:
                AppEventQueue.d(FlushReason.EAGER_FLUSHING_EVENT);
                break;
            case 25:
                AnalyticsUserIDStore.a();
                break;
            case 26: {
                AppEventCollection appEventCollection = AppEventQueue.a;
                if (!CrashShieldHandler.a.contains(AppEventQueue.class)) {
                    try {
                        // The current collection is persisted before being replaced; reversing the
                        // order would store the new empty collection and lose the pending one.
                        AppEventStore.b(AppEventQueue.a);
                        AppEventQueue.a = new AppEventCollection();
                    } catch (Throwable th) {
                        CrashShieldHandler.a(AppEventQueue.class, th);
                    }
                }
                break;
            }
            case 27: {
                AppEventCollection appEventCollection = AppEventQueue.a;
                if (!CrashShieldHandler.a.contains(AppEventQueue.class)) {
                    try {
                        // c is cleared first so it is null even when no flush follows.
                        AppEventQueue.c = null;
                        String loggerTag = AppEventsLoggerImpl.c;
                        // Under EXPLICIT_ONLY this case only clears c and leaves flushing to
                        // explicit calls.
                        if (AppEventsLoggerImpl.Companion.d() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                            AppEventQueue.d(FlushReason.TIMER);
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.a(AppEventQueue.class, th);
                    }
                }
                break;
            }
            default: {
                // App ids go into a HashSet so each is refreshed once: two pairs sharing one app
                // id cause a single FetchedAppSettingsManager.k call.
                HashSet appIds = new HashSet();
                AppEventCollection appEventCollection = AppEventQueue.a;
                Set accessTokens = null;
                if (!CrashShieldHandler.a.contains(AppEventQueue.class)) {
                    try {
                        accessTokens = AppEventQueue.a.d();
                    } catch (Throwable th2) {
                        CrashShieldHandler.a(AppEventQueue.class, th2);
                    }
                }
                for (AccessTokenAppIdPair accessToken : (Set<AccessTokenAppIdPair>) accessTokens) {
                    appIds.add(accessToken.a);
                }
                for (String appId : (HashSet<String>) appIds) {
                    // true is passed as the second argument here, while case 10 passes false for
                    // the same call.
                    FetchedAppSettingsManager.k(appId, true);
                }
                break;
            }
        }
    }
}
