/*
 * Combines several single-method callback roles in one class, with the mode field choosing what
 * each call does. apply casts its argument to an m5 and forwards it to one of three c3 functions.
 * When its flag is true, b(boolean) switches on one Facebook SDK subsystem per mode: it sets
 * static flags, loads lists from FetchedAppSettings, sends a Graph request or queues a task on the
 * SDK executor. When the flag is false, no branch does more than read static fields. Most branches
 * skip a subsystem listed in CrashShieldHandler.a and report any Throwable to it instead of
 * throwing. Static helpers throw three exception types.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.UserSettingsManager;
import com.facebook.appevents.AppEventsManager;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.eventdeactivation.EventDeactivationManager;
import com.facebook.appevents.gps.GpsDebugLogger;
import com.facebook.appevents.gps.ara.GpsAraTriggersManager;
import com.facebook.appevents.gps.pa.PACustomAudienceClient;
import com.facebook.appevents.gps.topics.GpsTopicsManager;
import com.facebook.appevents.iap.InAppPurchaseLoggerManager;
import com.facebook.appevents.iap.InAppPurchaseManager;
import com.facebook.appevents.integrity.BannedParamManager;
import com.facebook.appevents.integrity.BlocklistEventsManager;
import com.facebook.appevents.integrity.MACARuleMatchingManager;
import com.facebook.appevents.integrity.ProtectedModeManager;
import com.facebook.appevents.integrity.RedactedEventsManager;
import com.facebook.appevents.integrity.SensitiveParamsManager;
import com.facebook.appevents.integrity.StdParamsEnforcementManager;
import com.facebook.appevents.integrity.VVPManager;
import com.facebook.appevents.internal.AutomaticAnalyticsLogger;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.InstallReferrerUtil;
import com.facebook.internal.Logger;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import kotlin.ExceptionsKt;

import org.json.JSONArray;
import org.json.JSONException;

public final class FeatureInitializer implements Function, FacebookSdk.GraphRequestCreator, FeatureManager.Callback, InstallReferrerUtil.Callback {
    /**
     * Shared selector. apply reads 0, 1 or anything else. b reads 5 to 9 and 11 to 26 and sends
     * every other value, 10 included, to the default ModelManager branch.
     */
    public final int mode;

    public FeatureInitializer(int mode) {
        this.mode = mode;
    }

    // Throws the checked IOException without declaring it.
    public static void throwIoException(Object value, String prefix) {
        try {
            // For value 42 and prefix "size: " the message is "size: 42"; a null value appends the
            // text null.
            String message = new StringBuilder(prefix).append(value).toString();
            throw new IOException(message);
        } catch (Throwable thrown) {
            // The catch receives the IOException just created, so rethrowUnchecked throws it
            // unchanged and this method never returns normally.
            throw rethrowUnchecked(thrown);
        }
    }

    public static void throwFacebookException(String message) {
        // FacebookException is unchecked, so callers need no throws clause.
        throw new FacebookException(message);
    }

    public static void throwFileNotFoundException(String message) throws FileNotFoundException {
        // Unlike the other two helpers, this exception is checked, so callers must declare or
        // catch it.
        throw new FileNotFoundException(message);
    }

    @Override
    public Object apply(Object obj) {
        // An argument that is not an m5 fails here with ClassCastException before mode is
        // consulted.
        com.applovin.impl.m5 value = (com.applovin.impl.m5) obj;
        switch (this.mode) {
            // Mode 0 picks u and mode 1 picks w. Every other mode picks x, including the modes
            // meant for b.
            case 0:
                return com.applovin.impl.c3.u(value);
            case 1:
                return com.applovin.impl.c3.w(value);
            default:
                return com.applovin.impl.c3.x(value);
        }
    }

    @Override
    public void b(boolean enabled) {
        // These locals act as fallback values below: vvpConfig stays null for mode 25 and
        // notEnforced stays false for mode 15. Only mode 13 assigns bannedParams.
        HashSet bannedParams = null;
        VVPManager.VVPConfig vvpConfig = null;
        boolean notEnforced = false;
        switch (this.mode) {
            case 5:
                {
                    // Registration happens only when both the flag and UserSettingsManager.c() are
                    // true. It makes three separate FeatureManager.a calls, one per feature, with
                    // FeatureCheckCallback indexes 0, 1 and 2.
                    FacebookSdk sdk = FacebookSdk.a;
                    if (enabled && UserSettingsManager.c()) {
                        FeatureManager.Feature crashReport = FeatureManager.Feature.CrashReport;
                        FeatureManager.a(new FeatureCheckCallback(0), crashReport);
                        FeatureManager.Feature errorReport = FeatureManager.Feature.ErrorReport;
                        FeatureManager.a(new FeatureCheckCallback(1), errorReport);
                        FeatureManager.Feature anrReport = FeatureManager.Feature.AnrReport;
                        FeatureManager.a(new FeatureCheckCallback(2), anrReport);
                    }
                    return;
                }
            case 6:
                {
                    FacebookSdk sdk = FacebookSdk.a;
                    // The branch is skipped entirely when AppEventsManager is listed in
                    // CrashShieldHandler.a, and any Throwable is reported there instead of
                    // propagating. Most later branches repeat this guard.
                    if (enabled && !CrashShieldHandler.a.contains(AppEventsManager.class)) {
                        try {
                            AppEventsManager$start$1 callback = new AppEventsManager$start$1();
                            // The callback is added to FetchedAppSettingsManager.e before d() is
                            // called, so it is already in the list when d() runs.
                            FetchedAppSettingsManager.e.add(callback);
                            FetchedAppSettingsManager.d();
                        } catch (Throwable e) {
                            CrashShieldHandler.a(AppEventsManager.class, e);
                        }
                    }
                    return;
                }
            case 7:
                // Modes 7, 8 and 9 only ever set their FacebookSdk flag to true. A false flag
                // leaves p, q and r as they were; the else branch only reads FacebookSdk.a.
                if (enabled) {
                    FacebookSdk.p = true;
                } else {
                    FacebookSdk sdk = FacebookSdk.a;
                }
                return;
            case 8:
                if (enabled) {
                    FacebookSdk.q = true;
                } else {
                    FacebookSdk sdk = FacebookSdk.a;
                }
                return;
            case 9:
                if (enabled) {
                    FacebookSdk.r = true;
                } else {
                    FacebookSdk sdk = FacebookSdk.a;
                }
                return;
            case 11:
                if (enabled && !CrashShieldHandler.a.contains(MetadataIndexer.class)) {
                    try {
                        try {
                            // The task is queued on the FacebookSdk.e() executor. An Exception
                            // from getting the executor or submitting is swallowed, while other
                            // Throwables reach the crash shield.
                            FacebookSdk.e().execute(new BackgroundTask(10));
                        } catch (Exception e) {
                            FacebookSdk sdk = FacebookSdk.a;
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.a(MetadataIndexer.class, e);
                    }
                }
                return;
            case 12:
                if (enabled) {
                    EventDeactivationManager deactivationManager = EventDeactivationManager.a;
                    if (!CrashShieldHandler.a.contains(EventDeactivationManager.class)) {
                        try {
                            // The flag is set before a() runs, so it stays true even if a()
                            // throws. Modes 16, 22, 25 and 26 use the same order.
                            EventDeactivationManager.b = true;
                            EventDeactivationManager.a.a();
                        } catch (Throwable e) {
                            CrashShieldHandler.a(EventDeactivationManager.class, e);
                        }
                    }
                }
                return;
            case 13:
                if (enabled) {
                    BannedParamManager bannedParamManager = BannedParamManager.a;
                    Set shielded = CrashShieldHandler.a;
                    if (!shielded.contains(BannedParamManager.class)) {
                        try {
                            // Loading happens only while b is false, so once a non-empty set has
                            // been loaded, later calls skip this block.
                            if (!BannedParamManager.b) {
                                BannedParamManager manager = BannedParamManager.a;
                                // The inner guard checks the manager instance rather than the
                                // class. When the instance is shielded, loading is skipped but b
                                // is still recomputed from c.
                                if (!shielded.contains(manager)) {
                                    try {
                                        FetchedAppSettings settings = FetchedAppSettingsManager.k(FacebookSdk.b(),
                                                false);
                                        if (settings != null) {
                                            JSONArray paramsArray = settings.t;
                                            if (!shielded.contains(manager)) {
                                                try {
                                                    HashSet params;
                                                    try {
                                                        // A null result or a conversion Exception gives an
                                                        // empty set instead.
                                                        params = Utility.g(paramsArray);
                                                        if (params == null) {
                                                            params = new HashSet<>();
                                                        }
                                                    } catch (Exception e) {
                                                        params = new HashSet<>();
                                                    }
                                                    bannedParams = params;
                                                } catch (Throwable e) {
                                                    CrashShieldHandler.a(manager, e);
                                                }
                                            }
                                            BannedParamManager.c = bannedParams;
                                        }
                                    } catch (Throwable e) {
                                        CrashShieldHandler.a(manager, e);
                                    }
                                }
                                // b becomes true only for a non-empty set. Two banned names give
                                // true; an empty array gives false, so the next true call reloads
                                // the settings.
                                BannedParamManager.b = !BannedParamManager.c.isEmpty();
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.a(BannedParamManager.class, e);
                        }
                    }
                }
                return;
            case 14:
                if (enabled) {
                    InAppPurchaseManager purchaseManager = InAppPurchaseManager.a;
                    if (!CrashShieldHandler.a.contains(InAppPurchaseManager.class)) {
                        try {
                            // When AutomaticAnalyticsLogger.c() is false, only
                            // InAppPurchaseLoggerManager.g() runs. Otherwise the atomic flag e is
                            // set to true before d() is called.
                            if (!AutomaticAnalyticsLogger.c()) {
                                InAppPurchaseLoggerManager.g();
                            } else {
                                InAppPurchaseManager.e.set(true);
                                InAppPurchaseManager.d();
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.a(InAppPurchaseManager.class, e);
                        }
                    }
                }
                return;
            case 15:
                if (enabled) {
                    StdParamsEnforcementManager enforcementManager = StdParamsEnforcementManager.a;
                    Set shielded = CrashShieldHandler.a;
                    if (!shielded.contains(StdParamsEnforcementManager.class)) {
                        try {
                            if (!StdParamsEnforcementManager.b) {
                                StdParamsEnforcementManager manager = StdParamsEnforcementManager.a;
                                if (!shielded.contains(manager)) {
                                    try {
                                        FetchedAppSettings settings = FetchedAppSettingsManager.k(FacebookSdk.b(),
                                                false);
                                        if (settings != null) {
                                            // The settings' s value is handed to manager.a, and
                                            // enforcement is then decided from c and d.
                                            manager.a(settings.s);
                                        }
                                    } catch (Throwable e) {
                                        CrashShieldHandler.a(manager, e);
                                    }
                                }
                                // Because notEnforced is false, b ends true when c or d has any
                                // entry and false when both are empty. In the false case a later
                                // true call loads again.
                                StdParamsEnforcementManager.b = !StdParamsEnforcementManager.c.isEmpty()
                                        || !StdParamsEnforcementManager.d.isEmpty() ? true : notEnforced;
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.a(StdParamsEnforcementManager.class, e);
                        }
                    }
                }
                return;
            case 16:
                if (enabled) {
                    ProtectedModeManager protectedModeManager = ProtectedModeManager.a;
                    if (!CrashShieldHandler.a.contains(ProtectedModeManager.class)) {
                        try {
                            ProtectedModeManager.b = true;
                            ProtectedModeManager.a.a();
                        } catch (Throwable e) {
                            CrashShieldHandler.a(ProtectedModeManager.class, e);
                        }
                    }
                }
                return;
            case 17:
                if (enabled) {
                    Set shielded = CrashShieldHandler.a;
                    if (!shielded.contains(MACARuleMatchingManager.class)) {
                        try {
                            MACARuleMatchingManager manager = MACARuleMatchingManager.a;
                            if (!shielded.contains(manager)) {
                                try {
                                    FetchedAppSettings settings = FetchedAppSettingsManager.k(FacebookSdk.b(), false);
                                    if (settings != null) {
                                        // c is replaced only when settings exist, and b turns true
                                        // once c is non-null. b is never reset to false here.
                                        MACARuleMatchingManager.c = settings.o;
                                    }
                                } catch (Throwable e) {
                                    CrashShieldHandler.a(manager, e);
                                }
                            }
                            if (MACARuleMatchingManager.c != null) {
                                MACARuleMatchingManager.b = true;
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.a(MACARuleMatchingManager.class, e);
                        }
                    }
                }
                return;
            case 18:
                if (enabled) {
                    BlocklistEventsManager blocklistManager = BlocklistEventsManager.a;
                    Set shielded = CrashShieldHandler.a;
                    if (!shielded.contains(BlocklistEventsManager.class)) {
                        try {
                            BlocklistEventsManager manager = BlocklistEventsManager.a;
                            if (!shielded.contains(manager)) {
                                try {
                                    FetchedAppSettings settings = FetchedAppSettingsManager.k(FacebookSdk.b(), false);
                                    if (settings != null) {
                                        // A null conversion keeps the previous c, so an earlier
                                        // blocklist survives missing settings. b turns true only
                                        // when c is both non-null and non-empty.
                                        HashSet blockedEvents = Utility.g(settings.p);
                                        if (blockedEvents != null) {
                                            BlocklistEventsManager.c = blockedEvents;
                                        }
                                    }
                                } catch (Throwable e) {
                                    CrashShieldHandler.a(manager, e);
                                }
                            }
                            HashSet blocklist = BlocklistEventsManager.c;
                            if (blocklist != null && !blocklist.isEmpty()) {
                                BlocklistEventsManager.b = true;
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.a(BlocklistEventsManager.class, e);
                        }
                    }
                }
                return;
            case 19:
                if (enabled) {
                    RedactedEventsManager redactedManager = RedactedEventsManager.a;
                    if (!CrashShieldHandler.a.contains(RedactedEventsManager.class)) {
                        try {
                            RedactedEventsManager.a.a();
                            // Only a non-empty c sets b. An empty c leaves b unchanged, unlike
                            // mode 20, which writes false.
                            if (!RedactedEventsManager.c.isEmpty()) {
                                RedactedEventsManager.b = true;
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.a(RedactedEventsManager.class, e);
                        }
                    }
                }
                return;
            case 20:
                if (enabled) {
                    SensitiveParamsManager sensitiveManager = SensitiveParamsManager.a;
                    if (!CrashShieldHandler.a.contains(SensitiveParamsManager.class)) {
                        try {
                            SensitiveParamsManager.a.a();
                            // b mirrors whether c or d has entries: both empty gives false, and
                            // either one non-empty gives true.
                            if (SensitiveParamsManager.c.isEmpty() && SensitiveParamsManager.d.isEmpty()) {
                                SensitiveParamsManager.b = false;
                            } else {
                                SensitiveParamsManager.b = true;
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.a(SensitiveParamsManager.class, e);
                        }
                    }
                }
                return;
            case 21:
                if (enabled) {
                    try {
                        // Keeps the checked JSONException catch below reachable for the compiler.
                        if (false) {
                            throw (JSONException) null;
                        }
                        GraphRequestCallbacks callback = new GraphRequestCallbacks(0);
                        // The path is the FacebookSdk.b() value followed by /cloudbridge_settings.
                        // It is sent as GET, with GraphRequestCallbacks(0) handling the response.
                        GraphRequest request = new GraphRequest(null, FacebookSdk.b().concat("/cloudbridge_settings"),
                                null, HttpMethod.GET, callback, 32);
                        Logger.Companion companion = Logger.c;
                        synchronized (FacebookSdk.b) {}
                        request.d();
                    } catch (JSONException e) {
                        Logger.Companion companion = Logger.c;
                        ExceptionsKt.b(e);
                        synchronized (FacebookSdk.b) {}
                    }
                }
                return;
            case 22:
                if (enabled) {
                    GpsAraTriggersManager triggersManager = GpsAraTriggersManager.a;
                    if (!CrashShieldHandler.a.contains(GpsAraTriggersManager.class)) {
                        try {
                            GpsAraTriggersManager.c = true;
                            // Enables the trigger manager, creates its debug logger from
                            // FacebookSdk.a(), and builds the endpoint string e around
                            // FacebookSdk.u.
                            GpsAraTriggersManager.d = new GpsDebugLogger(FacebookSdk.a());
                            GpsAraTriggersManager.e = "https://www." + FacebookSdk.u
                                    + "/privacy_sandbox/mobile/register/trigger";
                        } catch (Throwable e) {
                            CrashShieldHandler.a(GpsAraTriggersManager.class, e);
                        }
                    }
                }
                return;
            case 23:
                if (enabled) {
                    // Calls PACustomAudienceClient.a() directly, with no crash-shield guard or
                    // catch in this branch.
                    PACustomAudienceClient.a();
                }
                return;
            case 24:
                if (enabled) {
                    GpsTopicsManager topicsManager = GpsTopicsManager.a;
                    if (!CrashShieldHandler.a.contains(GpsTopicsManager.class)) {
                        try {
                            // Only the atomic d flag is set; no settings are read.
                            GpsTopicsManager.d.set(true);
                        } catch (Throwable e) {
                            CrashShieldHandler.a(GpsTopicsManager.class, e);
                        }
                    }
                }
                return;
            case 25:
                if (enabled) {
                    VVPManager vvpManager = VVPManager.a;
                    Set shielded = CrashShieldHandler.a;
                    if (!shielded.contains(VVPManager.class)) {
                        try {
                            // c is set true before parsing, so the manager counts as enabled even
                            // if parsing fails.
                            VVPManager.c = true;
                            VVPManager manager = VVPManager.a;
                            if (!shielded.contains(manager)) {
                                try {
                                    FetchedAppSettings settings = FetchedAppSettingsManager.k(FacebookSdk.b(), false);
                                    String configJson;
                                    if (settings != null) {
                                        configJson = settings.u;
                                    } else {
                                        configJson = null;
                                    }
                                    // A non-empty string is parsed by manager.b. A null or empty
                                    // string stores vvpConfig, which is null, so missing settings
                                    // clear any earlier d.
                                    VVPManager.d = configJson != null && configJson.length() != 0
                                            ? manager.b(configJson) : vvpConfig;
                                } catch (Throwable e) {
                                    CrashShieldHandler.a(manager, e);
                                }
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.a(VVPManager.class, e);
                        }
                    }
                }
                return;
            case 26:
                if (enabled) {
                    RestrictiveDataManager restrictiveManager = RestrictiveDataManager.a;
                    if (!CrashShieldHandler.a.contains(RestrictiveDataManager.class)) {
                        try {
                            RestrictiveDataManager.b = true;
                            RestrictiveDataManager.a.b();
                        } catch (Throwable e) {
                            CrashShieldHandler.a(RestrictiveDataManager.class, e);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    ModelManager modelManager = ModelManager.a;
                    if (!CrashShieldHandler.a.contains(ModelManager.class)) {
                        try {
                            // Mode 10 and every other unlisted mode reach here. Exceptions from
                            // execute are dropped, so a rejected task is lost without notice.
                            BackgroundTask task = new BackgroundTask(11);
                            try {
                                FacebookSdk.e().execute(task);
                            } catch (Exception e) {}
                        } catch (Throwable e) {
                            CrashShieldHandler.a(ModelManager.class, e);
                        }
                    }
                }
                return;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
