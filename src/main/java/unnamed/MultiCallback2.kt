/*
 * Dispatches one callback on a kind code fixed at construction. Kinds 1 to 4 take the result of a
 * credential request and start a hidden activity that carries it. Kind 5 removes a runnable from a
 * handler context. Kind 0 and every other kind forward to a static or bridge method. The payload
 * and target fields hold each kind's arguments and are cast only when invoke runs, so a kind
 * paired with the wrong argument types fails then with ClassCastException. Kind 0 and the fallback
 * return the callee's result, and the rest return Unit.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.os.CancellationSignal
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.CredentialProviderBaseController
import androidx.credentials.playservices.controllers.CredentialProviderController
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.IdentityCredentialApiHiddenActivity
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import com.tapjoy.TJAdUnitJSBridge
import com.unity3d.ads.core.data.datasource.AndroidUnityBootConfigDataSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.android.HandlerContext

/**
 * kind selects the when arm in invoke, and payload and target carry that arm's inputs.
 */
class MultiCallback2(val kind: Int, val payload: Any?, val target: Any?) : (Any?) -> Any? {
    /**
     * Builds kind 6, which matches no numbered arm, so invoke reaches the else branch and calls a
     * on the bridge with this payload string.
     */
    constructor(target: TJAdUnitJSBridge, payload: String) : this(6, payload, target)
    
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                val originUrl = payload as String
                // Returns whatever AndroidUnityBootConfigDataSource.a yields for the payload
                // string, the target ref and the nullable string parameter.
                return AndroidUnityBootConfigDataSource.a(originUrl, target as Ref.ObjectRef<*>, param as String?)
            }
            1 -> {
                val cancellationSignal = payload as android.os.CancellationSignal?
                val controller = target as CredentialProviderBeginSignInController
                val activity = controller.g
                val it = param as BeginSignInResult
                val HIDDEN_ACTIVITY_REQUEST_CODE = CredentialProviderBeginSignInController.l
                // The intent is built and started only when Companion.a returns false for the
                // cancellation signal; otherwise the result is dropped and Unit is returned.
                if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    val intent = Intent(activity, HiddenActivity::class.java)
                    // CredentialProviderBaseController.a receives the controller's k, the new
                    // intent and the BEGIN_SIGN_IN name before the extra below is added.
                    CredentialProviderBaseController.a(controller.k, intent, "BEGIN_SIGN_IN")
                    // The sign-in result's f value travels under EXTRA_FLOW_PENDING_INTENT.
                    intent.putExtra(
                        "EXTRA_FLOW_PENDING_INTENT",
                        it.f
                    )
                    try {
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        // Companion.a is checked again after the exception, and only a false
                        // result schedules MultiTaskRunnable3 with code 13 through the
                        // controller's f().
                        if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                            controller.f().execute(MultiTaskRunnable3(controller, 13))
                        }
                    }
                }
            }
            2 -> {
                val cancellationSignal = payload as CancellationSignal?
                val controller = target as CredentialProviderCreatePublicKeyCredentialController
                val activity = controller.g
                val it = param as PendingIntent?
                val HIDDEN_ACTIVITY_REQUEST_CODE = CredentialProviderCreatePublicKeyCredentialController.l
                if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    val intent = Intent(activity, HiddenActivity::class.java)
                    // Same flow as kind 1, but the PendingIntent parameter itself becomes the
                    // extra and the name passed is CREATE_PUBLIC_KEY_CREDENTIAL.
                    CredentialProviderBaseController.a(controller.k, intent, "CREATE_PUBLIC_KEY_CREDENTIAL")
                    intent.putExtra(
                        "EXTRA_FLOW_PENDING_INTENT",
                        it
                    )
                    try {
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        val REQUEST_CODE = CredentialProviderController.f
                        // After a failure, a CredentialProviderPublicKeyFailureRunnable with code
                        // 1 runs on the controller's i; if i is null, an
                        // UninitializedPropertyAccessException naming executor is thrown instead.
                        if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                            (controller.i ?: throw UninitializedPropertyAccessException("executor"))
                                .execute(CredentialProviderPublicKeyFailureRunnable(controller, 1))
                        }
                    }
                }
            }
            3 -> {
                val cancellationSignal = payload as CancellationSignal?
                val controller = target as CredentialProviderGetDigitalCredentialController
                val activity = controller.g
                val it = param as PendingGetCredentialHandle
                val HIDDEN_ACTIVITY_REQUEST_CODE = CredentialProviderGetDigitalCredentialController.l
                if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    val intent = Intent(activity, IdentityCredentialApiHiddenActivity::class.java)
                    // Unlike the other credential kinds, this intent targets
                    // IdentityCredentialApiHiddenActivity with the no-animation flag. It carries
                    // the receiver from CredentialProviderBaseController.b and a GET_UNKNOWN error
                    // name directly.
                    intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    intent.putExtra("RESULT_RECEIVER", CredentialProviderBaseController.b(controller.k))
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", it.f)
                    intent.putExtra("EXTRA_ERROR_NAME", "GET_UNKNOWN")
                    // No try block surrounds this call, so an exception from startActivity
                    // propagates to the caller of invoke.
                    activity.startActivity(intent)
                }
            }
            4 -> {
                val cancellationSignal = payload as CancellationSignal?
                val controller = target as CredentialProviderGetSignInIntentController
                val activity = controller.g
                val it = param as PendingIntent?
                val HIDDEN_ACTIVITY_REQUEST_CODE = CredentialProviderGetSignInIntentController.l
                if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    val intent = Intent(activity, HiddenActivity::class.java)
                    // Sign-in intent variant of the kind 2 flow, tagged SIGN_IN_INTENT.
                    CredentialProviderBaseController.a(controller.k, intent, "SIGN_IN_INTENT")
                    intent.putExtra(
                        "EXTRA_FLOW_PENDING_INTENT",
                        it
                    )
                    try {
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                            // Failures here schedule MultiTaskRunnable3 with code 14 through the
                            // controller's g() rather than f().
                            controller.g().execute(MultiTaskRunnable3(controller, 14))
                        }
                    }
                }
            }
            5 -> {
                val handlerContext = payload as HandlerContext
                val runnable = target as Runnable
                // Calls removeCallbacks on the handler context's c with the target runnable.
                handlerContext.c.removeCallbacks(runnable)
            }
            else -> {
                // Reached for kind 6 and any other unlisted kind. The payload string and the
                // nullable Boolean parameter go to the bridge's a, and its result is returned.
                return (target as TJAdUnitJSBridge).a(payload as String, param as Boolean?)
            }
        }
        // Kinds 1 to 5 end here, including the credential cases where the intent was never
        // started.
        return Unit
    }
}
