/*
 * Delivers a stored target and payload to one of thirty callbacks, chosen by kind, as a Runnable
 * that can be posted and run later. Each branch casts target and payload to the types its kind
 * expects. It then calls a listener, controller callback, SDK helper or task source with them.
 * Kinds 0 to 28 have their own branches, and any other kind value treats the pair as an
 * ExponentialBackoff and a Runnable. Callers must pair each kind with matching objects, because
 * nothing is checked before the casts. Failures are caught only in the branches that wrap their
 * calls in try.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePasswordResponse
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.lifecycle.DispatchQueue
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.badlogic.gdx.backends.android.DefaultAndroidInput
import com.badlogic.gdx.input.NativeInputConfiguration
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.database.core.TokenProvider
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.firestore.util.ExponentialBackoff
import com.google.firebase.internal.InternalTokenResult
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import java.util.Date
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import org.chromium.net.RequestFinishedInfo
import org.chromium.net.impl.VersionSafeCallbacks

/**
 * Runnable that hands a stored target and payload to the callback selected by [kind].
 */
class CallbackDispatchRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    /**
     * Builds a kind 25 instance that holds only configuration and closeCallback, as target and
     * payload; input, text, start, end and flag are accepted but not stored.
     */
    constructor(
        input: DefaultAndroidInput,
        configuration: NativeInputConfiguration,
        text: String,
        start: Int,
        end: Int,
        flag: Boolean,
        closeCallback: NativeInputConfiguration.NativeInputCloseCallback,
    ) : this(25, configuration, closeCallback)

    /**
     * The casts below are unchecked for generic types, because only the erased class is tested. A
     * wrong element type in a list or map shows up later, at first use, while a wrong class fails
     * here with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val listener = target as TokenProvider.TokenChangeListener
                val result = payload as InternalTokenResult
                // Only the token string is passed on, not the whole result.
                listener.onTokenChange(result.token)
            }
            1 -> {
                val listener = target as VersionSafeCallbacks.RequestFinishedInfoListener
                val info = payload as RequestFinishedInfo
                try {
                    // A throwing listener is logged and swallowed, so the exception does not leave
                    // run on the thread executing this task.
                    listener.onRequestFinished(info)
                } catch (e: Exception) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e)
                }
            }
            2 -> {
                val eventType = target as Int
                val params = payload as List<Map<String, Any>>
                // Params are used only for an event type that is absent from the first collection
                // and present in the second.
                if (eventType !in AppEventsConversionsAPITransformerWebRequests.a &&
                    eventType in AppEventsConversionsAPITransformerWebRequests.b
                ) {
                    // The counter e caps the prepends. With e at 4 the params are prepended and e
                    // becomes 5. The next qualifying run then clears the whole list, drops its own
                    // params and resets e to 0.
                    if (AppEventsConversionsAPITransformerWebRequests.e >= 5) {
                        AppEventsConversionsAPITransformerWebRequests.a().clear()
                        AppEventsConversionsAPITransformerWebRequests.e = 0
                    } else {
                        // addAll at index 0 puts the newest batch ahead of the earlier ones.
                        AppEventsConversionsAPITransformerWebRequests.a().addAll(0, params)
                        AppEventsConversionsAPITransformerWebRequests.e++
                    }
                }
            }
            // Kinds 3 to 6 only forward their pair to static helpers on the AppLovin classes.
            3 -> {
                val listener = target as AppLovinAdLoadListener
                val ad = payload as com.applovin.impl.sdk.ad.b
                AppLovinAdServiceImpl.e(listener, ad)
            }
            4 -> {
                val adView = target as AppLovinAdapterAdViewListener
                val ad = payload as AppLovinAd
                AppLovinAdapterAdViewListener.a(adView, ad)
            }
            5 -> {
                val activity = target as AppLovinFullscreenActivity
                val ms = payload as Long
                AppLovinFullscreenActivity.e(activity, ms)
            }
            6 -> {
                val activity = target as AppLovinFullscreenActivity
                val tracker = payload as com.applovin.impl.r2
                AppLovinFullscreenActivity.f(activity, tracker)
            }
            7 -> {
                val traceListener = target as AppStartTrace
                val metricBuilder = payload as TraceMetric.Builder
                // The builder is built when this runs, so edits made to it before the task
                // executes are included in the metric.
                traceListener.b.e(
                    metricBuilder.build(),
                    ApplicationProcessState.FOREGROUND_BACKGROUND
                )
            }
            8 -> {
                val taskSource = target as TaskCompletionSource<Any?>
                val callable = payload as Callable<Any?>
                try {
                    // Completes the task with the callable's result, or with its exception, which
                    // is also passed to ErrorReporter.report. Only Exception is caught, so an
                    // Error leaves taskSource incomplete and propagates.
                    val result = callable.call()
                    taskSource.setResult(result)
                } catch (e: Exception) {
                    taskSource.setException(e)
                    ErrorReporter.report(e)
                }
            }
            9 -> {
                val eventName = target as String
                val bundle = payload as Bundle
                // Skipped once CrashShieldHandler.a contains the listener class; a throwable from
                // logging goes to CrashShieldHandler.a instead of out of run.
                if (!CrashShieldHandler.a.contains(CodelessLoggingEventListener::class.java)) {
                    try {
                        val context = FacebookSdk.a()
                        // A new AppEventsLogger is created on each run from the context returned
                        // by FacebookSdk.a().
                        AppEventsLogger(context).a.d(bundle, eventName)
                    } catch (th: Throwable) {
                        CrashShieldHandler.a(CodelessLoggingEventListener::class.java, th)
                    }
                }
            }
            10 -> {
                val activity = target as ComponentActivity
                val dispatcher = payload as OnBackPressedDispatcher
                // Passes both objects to ComponentActivity's `_access$addObserverForBackInvoker`
                // accessor.
                ComponentActivity.`_access$addObserverForBackInvoker`(activity, dispatcher)
            }
            // Kinds 11 to 24 finish credential requests: results go to onResult and exceptions to
            // onError. The controller's callback is reached as callback, d(), e() or f(),
            // depending on the controller class.
            11 -> {
                val controller = target as CreateDigitalCredentialController
                val response = payload as CreateCredentialResponse
                controller.d().onResult(response)
            }
            12 -> {
                val controller = target as CreatePasswordCredentialController
                val response = payload as CreateCredentialResponse
                controller.callback.onResult(response)
            }
            13 -> {
                val controller = target as CreatePublicKeyCredentialController
                val response = payload as CreateCredentialResponse
                controller.callback.onResult(response)
            }
            14 -> {
                val controller = target as CredentialProviderBeginSignInController
                val response = payload as GetCredentialResponse
                controller.e().onResult(response)
            }
            15 -> {
                val controller = target as CredentialProviderBeginSignInController
                val exceptionRef = payload as Ref.ObjectRef<GetCredentialException>
                // The element is read when this runs, so whatever was last assigned to the ref
                // before then is delivered.
                controller.e().onError(exceptionRef.element)
            }
            16 -> {
                val controller = target as CredentialProviderBeginSignInController
                val exception = payload as GetCredentialUnknownException
                controller.e().onError(exception)
            }
            17 -> {
                val callback = target as CredentialManagerCallback<Any?, Any>
                // A null payload fails the cast to Any and throws before onError is called.
                callback.onError(payload as Any)
            }
            18 -> {
                val controller = target as CredentialProviderCreatePasswordController
                val response = payload as CreatePasswordResponse
                controller.callback.onResult(response)
            }
            19 -> {
                val controller = target as CredentialProviderCreatePasswordController
                val exception = payload as CreateCredentialException
                controller.callback.onError(exception)
            }
            20 -> {
                val controller = target as CredentialProviderCreatePublicKeyCredentialController
                val response = payload as CreatePublicKeyCredentialResponse
                controller.callback.onResult(response)
            }
            21 -> {
                val controller = target as CredentialProviderGetSignInIntentController
                val exceptionRef = payload as Ref.ObjectRef<GetCredentialException>
                // Same as kind 15, for the sign-in-intent controller reached through f().
                controller.f().onError(exceptionRef.element)
            }
            22 -> {
                val controller = target as CredentialProviderGetSignInIntentController
                val response = payload as GetCredentialResponse
                controller.f().onResult(response)
            }
            23 -> {
                val controller = target as CredentialProviderGetSignInIntentController
                val exception = payload as GetCredentialUnknownException
                controller.f().onError(exception)
            }
            24 -> {
                val controller = target as CredentialProviderGetSignInIntentController
                val exception = payload as GetCredentialUnsupportedException
                controller.f().onError(exception)
            }
            25 -> {
                target as NativeInputConfiguration
                throw NullPointerException()
            }
            26 -> {
                val cache = target as DeviceCacheManager
                val context = payload as Context?
                if (cache.a == null && context != null) {
                    cache.a = context.getSharedPreferences(
                        "FirebasePerfSharedPrefs", Context.MODE_PRIVATE
                    )
                }
            }
            27 -> {
                target as DispatchQueue
                payload as Runnable
                throw NullPointerException()
            }
            28 -> {
                // Only the entry's key is used, as the handler; its value is ignored.
                val entry = target as Map.Entry<*, *>
                val event = payload as Event<Any?>
                (entry.key as EventHandler<Any?>).handle(event)
            }
            else -> {
                val handler = target as ExponentialBackoff
                val callback = payload as Runnable
                // The field e is set to the current epoch milliseconds before the callback runs,
                // so the callback already sees the new time.
                handler.e = Date().time
                callback.run()
            }
        }
    }
}
