/*
 * Packages a deferred call as a Runnable that can be handed to an executor, handler or timer. Each
 * instance stores an integer selector and three untyped slots. run() casts the slots back to the
 * types the chosen branch expects and forwards them to library code. No field is reassigned after
 * construction, so one instance always performs the same call. If a slot holds the wrong type,
 * run() fails with a ClassCastException rather than the constructor, and any selector outside 0 to
 * 28 falls through to the postback branch.
 */
package unnamed

import dramerex.a63
import dramerex.dj3
import dramerex.ub3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.webkit.WebSettings
import android.widget.ImageView

import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpConfig
import androidx.webkit.internal.WebViewFeatureInternal
import androidx.webkit.internal.WebViewGlueCommunicator

import com.jalbevio.commons.storage.StorageManager
import com.jalbevio.commons.util.TimerUtils
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinPostbackListener
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.SyncEngine
import com.google.firebase.firestore.local.LocalDocumentsResult
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.mutation.Mutation
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.logging.AndroidLogger
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.tapjoy.TJAdUnitJSBridge
import com.tapjoy.TJTaskHandler
import com.tapjoy.TapjoyCache
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.core.properties.SdkProperties

import java.util.ConcurrentModificationException
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.regex.Pattern

import kotlin.jvm.internal.Ref

import org.chromium.base.metrics.ScopedSysTraceEvent
import org.chromium.net.impl.JavaUploadDataSinkBase
import org.chromium.net.impl.JavaUrlRequestUtils
import org.json.JSONArray
import org.robovm.pods.Log

/**
 * Runnable that performs one of several deferred calls, chosen by [opcode],
 * on [receiver] with [firstArg] and [secondArg].
 */
class DispatchRunnable3 : Runnable {
    /**
     * Selects the branch that run() takes. Values 0 to 28 each have their own branch, and every
     * other value, including negatives, takes the final else branch.
     */
    val opcode: Int
    /**
     * Target of the deferred call. It is typed Any? so that one class can carry every branch's
     * arguments, and run() casts it to whatever type the chosen branch needs.
     */
    val receiver: Any?
    val firstArg: Any?
    val secondArg: Any?

    constructor(receiver: AppLovinAdServiceImpl, secondArg: AppLovinError, firstArg: AppLovinAdLoadListener) {
        // Fixed at 1 because this constructor's parameter types fit only branch 1. The error goes
        // into secondArg and the listener into firstArg, even though the parameters are declared
        // in the other order, which is how branch 1 reads them.
        this.opcode = 1
        this.receiver = receiver
        this.secondArg = secondArg
        this.firstArg = firstArg
    }

    /**
     * The caller must pair the opcode with slot values whose runtime types match that branch's
     * casts. Nothing checks this here, so a mismatch only shows up when run() executes.
     */
    constructor(opcode: Int, receiver: Any?, firstArg: Any?, secondArg: Any?) {
        this.opcode = opcode
        this.receiver = receiver
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    override fun run() {
        when (opcode) {
            0 -> {
                // Branches 0 and 1 both read the listener from firstArg. secondArg holds the
                // loaded ad in branch 0 and the error in branch 1.
                AppLovinAdServiceImpl.f(receiver as AppLovinAdServiceImpl, secondArg as AppLovinAd, firstArg as AppLovinAdLoadListener)
            }
            1 -> {
                AppLovinAdServiceImpl.b(receiver as AppLovinAdServiceImpl, secondArg as AppLovinError, firstArg as AppLovinAdLoadListener)
            }
            2 -> {
                val asyncEventListener = receiver as AsyncEventListener
                val eventListener = firstArg
                val exception = secondArg as FirebaseFirestoreException?
                if (!asyncEventListener.c) {
                    asyncEventListener.b.onEvent(eventListener, exception)
                }
            }
            3 -> {
                val taskCallable = receiver as TaskCallable
                val executor = firstArg as Executor
                val completionSource = secondArg as TaskCompletionSource<Any>
                try {
                    // The task returned by the callable gets a continuation, built around
                    // completionSource, that runs on the given executor. The outer completion
                    // source therefore depends on the inner task rather than being set here.
                    val task = taskCallable.call() as Task<Any>
                    task.continueWith(executor, TaskCompletionForwarder(completionSource, 8))
                } catch (e: Exception) {
                    completionSource.setException(e)
                } catch (t: Throwable) {
                    completionSource.setException(IllegalStateException("Unhandled throwable in callTask.", t))
                }
            }
            4 -> {
                val action = receiver as BiConsumer<String, ConfigContainer>
                val key = firstArg as String
                val config = secondArg as ConfigContainer
                val pattern: Pattern = ConfigGetParameterHandler.e
                // The key and config container are handed straight to the consumer. Nothing here
                // checks that the key exists in the container.
                action.accept(key, config)
            }
            5 -> {
                val service = receiver as EnhancedIntentService
                val intent = firstArg as Intent
                val completionSource = secondArg as TaskCompletionSource<Any?>
                val serviceValue: Int = EnhancedIntentService.f
                // setResult(null) sits in finally, so the waiting task completes even when
                // handling the intent throws. That exception still propagates out of run()
                // afterwards.
                try {
                    service.c(intent)
                } finally {
                    completionSource.setResult(null)
                }
            }
            6 -> {
                val firestoreClient = receiver as FirestoreClient
                val mutations = firstArg as List<Mutation>
                val completionSource = secondArg as TaskCompletionSource<Any>
                val syncEngine = firestoreClient.h as SyncEngine
                syncEngine.g("writeMutations")
                val localStore = syncEngine.a as LocalStore
                val timestamp = Timestamp(Date())
                val docKeys = HashSet<DocumentKey>()
                // Each mutation's document key goes into a set. Several mutations on the same
                // document therefore contribute a single key to the local write.
                for (mutation in mutations) {
                    docKeys.add(mutation.a)
                }
                // The local write goes through the store's k helper along with a description
                // string. The result carries the batch id that keys completionSource below and the
                // changes passed to syncEngine.h.
                val localWriteResult = localStore.a.k(
                    "Locally write mutations",
                    com.google.firebase.firestore.local.d(localStore, docKeys, mutations, timestamp)
                ) as LocalDocumentsResult
                val batchId = localWriteResult.a
                val pendingWrites = syncEngine.i as HashMap<Any?, Any?>
                // Pending completion sources live in a two-level map: the outer key is
                // syncEngine.l and the inner key is the batch id. The inner map is created the
                // first time an outer key is seen.
                var mutationsForUser = pendingWrites[syncEngine.l] as MutableMap<Any?, Any?>?
                if (mutationsForUser == null) {
                    mutationsForUser = HashMap<Any?, Any?>()
                    pendingWrites[syncEngine.l] = mutationsForUser
                }
                // completionSource is stored here, not completed. Because the inner map is keyed
                // by batch id, a repeated id under the same outer key would replace the earlier
                // source.
                mutationsForUser[batchId] = completionSource
                syncEngine.h(localWriteResult.b, null)
                syncEngine.b.d()
            }
            7 -> {
                val renderer = receiver as com.applovin.impl.sdk.l
                val bitmap = firstArg as Bitmap
                val imageView = secondArg as ImageView
                // The bitmap and view are forwarded as given; no null or recycled-bitmap check
                // happens in this branch.
                ImageViewUtils.f(renderer, bitmap, imageView)
            }
            8 -> {
                val billingClientRef = receiver as Ref.ObjectRef<*>
                val billingClientVersion = firstArg as InAppPurchaseUtils.BillingClientVersion
                val context = secondArg as Context
                val autoLogger = InAppPurchaseAutoLogger.a
                // The body runs only when InAppPurchaseAutoLogger is absent from
                // CrashShieldHandler's set. Any Throwable inside the try goes to
                // CrashShieldHandler.a instead of escaping, but the three casts above sit outside
                // the try and can still throw.
                if (!CrashShieldHandler.a.contains(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        // The Ref's element is read when run() executes, not when the runnable was
                        // built, so it must already hold an InAppPurchaseBillingClientWrapper by
                        // then. The query asks for SUBS products, with a callback built from the
                        // version, the context and selector 1.
                        val clientWrapper = billingClientRef.element as InAppPurchaseBillingClientWrapper
                        clientWrapper.a(
                            InAppPurchaseUtils.IAPProductType.SUBS,
                            BillingQueryCallback(billingClientVersion, context, 1)
                        )
                    } catch (ex: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseAutoLogger::class.java, ex)
                    }
                }
            }
            9 -> {
                val wrapper = receiver as InAppPurchaseBillingClientWrapperV2V4
                val iapProductType = firstArg as InAppPurchaseUtils.IAPProductType
                val historyListener = secondArg as Runnable
                val companion = InAppPurchaseBillingClientWrapperV2V4.l
                // Uses the same gate as branch 8: the work is skipped when this wrapper class is
                // in CrashShieldHandler's set, and failures inside the try are reported there
                // rather than rethrown.
                if (!CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV2V4::class.java)) {
                    try {
                        val interfaceProxyType = wrapper.f
                        // The listener interface is known only as a Class object held by the
                        // wrapper, so a java.lang.reflect.Proxy stands in for it. Every call on
                        // the proxy is routed to the handler, which holds iapProductType and
                        // historyListener.
                        val proxy = java.lang.reflect.Proxy.newProxyInstance(
                            interfaceProxyType.classLoader, 
                            arrayOf(interfaceProxyType),
                            wrapper.PurchaseHistoryResponseListenerWrapper(iapProductType, historyListener)
                        )
                        val clientClass = wrapper.b
                        val m = wrapper.j
                        val clientInstance = wrapper.f()
                        // Passes the client class, instance, method j, the product type's raw
                        // value a and the proxy to InAppPurchaseUtils.d. Branch 10 differs by
                        // building a params object from the product type first.
                        InAppPurchaseUtils.d(
                            clientClass, clientInstance, m, iapProductType.a, proxy
                        )
                    } catch (t: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV2V4::class.java, t)
                    }
                }
            }
            10 -> {
                val wrapper = receiver as InAppPurchaseBillingClientWrapperV5V7
                val iapProductType = firstArg as InAppPurchaseUtils.IAPProductType
                val historyListener = secondArg as Runnable
                val companion = InAppPurchaseBillingClientWrapperV5V7.G
                if (!CrashShieldHandler.a.contains(InAppPurchaseBillingClientWrapperV5V7::class.java)) {
                    try {
                        val interfaceProxyType = wrapper.o
                        // Same proxy approach as branch 9, except the handler receives the product
                        // type and listener packed into one array instead of as two arguments.
                        val proxy = java.lang.reflect.Proxy.newProxyInstance(
                            interfaceProxyType.classLoader,
                            arrayOf(interfaceProxyType),
                            wrapper.ListenerWrapper(arrayOf(iapProductType, historyListener))
                        )
                        val clientClass = wrapper.b
                        val m = wrapper.q
                        val clientInstance = wrapper.f()
                        // For this client variant, the history call takes a value built by
                        // wrapper.i from the product type rather than the type's raw value.
                        val historyParams = wrapper.i(iapProductType)
                        InAppPurchaseUtils.d(
                            clientClass, clientInstance, m, historyParams, proxy
                        )
                    } catch (t: Throwable) {
                        CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV5V7::class.java, t)
                    }
                }
            }
            11 -> {
                val sink = receiver as JavaUploadDataSinkBase
                val threadName = firstArg as String
                val runnable = secondArg as JavaUrlRequestUtils.CheckedRunnable
                // The trace event started here must be ended on every path. On failure,
                // Trace.endSection runs before the rethrow, and an error from endSection itself is
                // attached as suppressed so that the original throwable is the one that
                // propagates.
                ScopedSysTraceEvent.a("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor $threadName running callback")
                try {
                    // The Runnable returned by sink.e(runnable) runs immediately on the current
                    // thread, not on a separate executor.
                    sink.e(runnable).run()
                } catch (e: Throwable) {
                    try {
                        Trace.endSection()
                    } catch (e1: Throwable) {
                        e.addSuppressed(e1)
                    }
                    throw e
                }
                // Reached only when the callback returns normally; the catch block above ends the
                // section for the failing path.
                Trace.endSection()
            }
            12 -> {
                val adView = receiver as MaxAdViewImpl
                val ad = firstArg as com.applovin.impl.mediation.ads.a_2.a_3
                val listener = secondArg as com.applovin.impl.i
                MaxAdViewImpl.l(adView, ad, listener)
            }
            13 -> {
                // Branches 13 and 14 take the same wrapper type. Branch 13 forwards an ad object
                // with the loaded ad, and branch 14 forwards an ad unit id with its error.
                val wrapper = receiver as MaxFullscreenAdImpl.b
                val adImpl = firstArg as com.applovin.impl.g3
                val ad = secondArg as MaxAd
                MaxFullscreenAdImpl.b.b(wrapper, adImpl, ad)
            }
            14 -> {
                val wrapper = receiver as MaxFullscreenAdImpl.b
                val adUnitId = firstArg as String
                val error = secondArg as MaxError
                MaxFullscreenAdImpl.b.a(wrapper, adUnitId, error)
            }
            15 -> {
                val listener = receiver as IUnityAdsInitializationListener
                val err = firstArg as UnityAds.UnityAdsInitializationError
                val msg = secondArg as String
                // Forwards the initialization error and message to the SdkProperties helper
                // together with the listener.
                SdkProperties.a(listener, err, msg)
            }
            16 -> {
                val sessionManager = receiver as SessionManager
                val context = firstArg as Context
                val session = secondArg as PerfSession
                // The context and session are passed with the manager to its static helper;
                // nothing in this branch inspects the session.
                SessionManager.c(sessionManager, context, session)
            }
            17 -> {
                val manager = receiver as StorageManager
                val instance = firstArg
                val key = secondArg as String
                try {
                    // Serializing to JSON and storing the string under key happen under the
                    // manager's lock. Field d is reset to 0.0f only when both steps succeed.
                    synchronized(manager) {
                        val serialized = manager.b.toJson(instance)
                        manager.c.putString(key, serialized)
                        manager.d = 0.0f
                    }
                } catch (e: ConcurrentModificationException) {
                    TimerUtils.schedule(
                        StorageSaveTask(manager, instance, 0),
                        1.0f
                    )
                } catch (e: Throwable) {
                    Log.error("StorageManager", "Failed to serialize storage object '$key'!", e)
                    TimerUtils.schedule(
                        StorageSaveTask(manager, instance, 1),
                        1.0f
                    )
                }
            }
            18 -> {
                val bridge = receiver as TJAdUnitJSBridge
                val cmd = firstArg as String
                val param = secondArg as String
                // Passes both strings straight to the bridge in the order command, then parameter.
                bridge.a(cmd, param)
            }
            19 -> {
                val array = receiver as JSONArray
                val cache = firstArg as TapjoyCache
                val handler = secondArg as TJTaskHandler
                // The helper receives the array first, then the cache and the task handler.
                TapjoyCache.a(array, cache, handler)
            }
            20 -> {
                val manager = receiver as TransportManager
                val metric = firstArg as GaugeMetric
                val state = secondArg as ApplicationProcessState
                val logger: AndroidLogger = TransportManager.r
                // Branches 20 to 22 differ only in which setter places the metric on a fresh
                // PerfMetric builder: h for a gauge, j for a trace, i for a network request. In
                // each case the builder is handed to manager.f together with the process state.
                val builder = PerfMetric.n()
                builder.h(metric)
                manager.f(builder, state)
            }
            21 -> {
                val manager = receiver as TransportManager
                val metric = firstArg as TraceMetric
                val state = secondArg as ApplicationProcessState
                val logger: AndroidLogger = TransportManager.r
                val builder = PerfMetric.n()
                builder.j(metric)
                manager.f(builder, state)
            }
            22 -> {
                val manager = receiver as TransportManager
                val metric = firstArg as NetworkRequestMetric
                val state = secondArg as ApplicationProcessState
                val logger: AndroidLogger = TransportManager.r
                val builder = PerfMetric.n()
                builder.i(metric)
                manager.f(builder, state)
            }
            23 -> {
                val showListener = receiver as IUnityAdsShowListener
                val id = firstArg as String
                val err = secondArg as Throwable
                // Branches 23 and 24 carry the failure as a Throwable. They forward it with the id
                // string to the show-listener or load-listener helper respectively.
                UnityAds.a(showListener, id, err)
            }
            24 -> {
                val loadListener = receiver as IUnityAdsLoadListener
                val id = firstArg as String
                val err = secondArg as Throwable
                UnityAds.c(loadListener, id, err)
            }
            25 -> {
                val config = receiver as WebViewStartUpConfig
                val startupCallback = firstArg as WebViewCompat.WebViewStartUpCallback
                val context = secondArg as Context
                val uri: Uri = WebViewCompat.a
                WebViewGlueCommunicator.c()
                // When this feature is supported, startup is delegated to the WebView glue with
                // the callback wrapped. Otherwise the fallback may call getDefaultUserAgent and
                // discard the result, so that call is made only for its side effects. The callback
                // is then posted to the main looper, so it runs in a later main-thread message
                // rather than synchronously.
                if (WebViewFeatureInternal.u.c()) {
                    WebViewGlueCommunicator.b().a(config, 
                        DelegatingCallback(startupCallback, 15)
                    )
                } else {
                    if (config.shouldRunUiThreadStartUpTasks()) {
                        WebSettings.getDefaultUserAgent(context.applicationContext)
                    }
                    Handler(Looper.getMainLooper()).post(
                        androidx.webkit.a_2(startupCallback)
                    )
                }
            }
            26 -> {
                val adView = receiver as com.applovin.impl.adview.a_2
                val addressValue = firstArg
                val otherString = secondArg as String
                // firstArg is cast to String only at the call itself, so a non-String value fails
                // at that point.
                com.applovin.impl.adview.a_2.n(adView, addressValue as String, otherString)
            }
            27 -> {
                val obj = receiver as com.applovin.impl.a1
                val w0Value = firstArg as com.applovin.impl.w0
                val activity = secondArg as Activity
                // Forwards the object, the w0 value and the activity unchanged to the static
                // helper.
                com.applovin.impl.a1.b(obj, w0Value, activity)
            }
            28 -> {
                val manager = receiver as a63
                val parameters = firstArg as HashMap<Any, Any>
                val context = secondArg as Context
                val registry = manager.g as ub3
                val repo = HashMap<Any, Any>()
                // Every dj3 in the registry's set writes into one shared map, visited in the set's
                // iteration order. That map is then copied into parameters, overwriting any keys
                // already present there.
                val iterator = (registry.a as Set<dj3>).iterator()
                while (iterator.hasNext()) {
                    iterator.next().a(repo)
                }
                parameters.putAll(repo)
                // manager.a sees parameters before the two fixed entries exist. "f" and "ctx" are
                // written afterwards, replacing any values the registry or manager.a put under
                // those keys.
                manager.a(parameters)
                parameters["f"] = "q"
                parameters["ctx"] = context
            }
            else -> {
                // This is the fallback for every selector not listed above. Only the postback call
                // matches its casts, so any other slot contents fail here with a
                // ClassCastException.
                val service = receiver as com.applovin.impl.sdk.network.b
                val request = firstArg as com.applovin.impl.sdk.network.d
                val listener = secondArg as AppLovinPostbackListener
                com.applovin.impl.sdk.network.b.e(service, request, listener)
            }
        }
    }
}
