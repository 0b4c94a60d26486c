/*
 * Turns a failed Play Services credential task into an androidx credential exception and delivers
 * it to a CredentialManagerCallback on the given executor. switching_field picks the handling: 0
 * for digital credential retrieval, 1 for restore credentials, and any other value defers to a
 * static method of CredentialProviderPlayServicesImpl. In modes 0 and 1 delivery is skipped when
 * CredentialProviderPlayServicesImpl.Companion.a returns true for the cancellation signal.
 */
package unnamed

import android.os.CancellationSignal
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.internal.ConversionUtilsKt
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.CredentialProviderBaseController
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.identitycredentials.GetCredentialException
import com.google.android.gms.tasks.OnFailureListener
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

class DigitalCredentialFailureListener : OnFailureListener {
    val Cancellation: CancellationSignal?
    val Callback: CredentialManagerCallback<*, *>
    val Executor: Executor
    val switching_field: Int

    constructor(
        credentialProviderGetDigitalCredentialController: CredentialProviderGetDigitalCredentialController,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        credentialManagerCallback: CredentialManagerCallback<*, *>
    ) {
        // The controller argument is not stored; this form always selects mode 0.
        this.switching_field = 0
        this.Cancellation = cancellationSignal
        this.Executor = executor
        this.Callback = credentialManagerCallback
    }

    constructor(
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        credentialManagerCallback: CredentialManagerCallback<*, *>,
        i: Int
    ) {
        this.switching_field = i
        this.Cancellation = cancellationSignal
        this.Executor = executor
        this.Callback = credentialManagerCallback
    }

    override fun onFailure(exc: Exception) {
        val i = this.switching_field
        val credentialManagerCallback = this.Callback
        val executor = this.Executor
        val cancellationSignal = this.Cancellation
        when (i) {
            0 -> {
                // A GetCredentialException from identitycredentials is converted and posted like
                // any other failure.
                val getCredentialUnknownException: androidx.credentials.exceptions.GetCredentialException
                // Checked in order: an identitycredentials GetCredentialException is converted by
                // ConversionUtilsKt.b from its message, an ApiException is mapped by status code,
                // and anything else becomes an unknown exception that includes the failure's
                // toString.
                if (exc is GetCredentialException) {
                    getCredentialUnknownException = ConversionUtilsKt.b(exc.message, null)
                } else if (exc is ApiException) {
                    val statusCode = exc.statusCode
                    // Status 16 becomes a cancellation exception and codes listed in
                    // CredentialProviderBaseController.c become an interrupted exception; a status
                    // in neither falls to the unknown exception.
                    if (statusCode == 16) {
                        getCredentialUnknownException =
                            GetCredentialCancellationException(exc.message)
                    } else if (CredentialProviderBaseController.c.contains(statusCode)) {
                        getCredentialUnknownException =
                            GetCredentialInterruptedException(exc.message)
                    } else {
                        getCredentialUnknownException =
                            GetCredentialUnknownException("Get digital credential failed, failure: " + exc)
                    }
                } else {
                    getCredentialUnknownException =
                        GetCredentialUnknownException("Get digital credential failed, failure: " + exc)
                }
                if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    // The callback runs on the supplied executor, not on the thread that reported
                    // the failure.
                    executor.execute(
                        CredentialFailureRunnable(credentialManagerCallback, getCredentialUnknownException, 0)
                    )
                }
            }
            1 -> {
                // This unknown-reason exception stays in place for failures that are not
                // ApiException; a null message is concatenated as the text null.
                var getCredentialUnknownException2: Any =
                    GetCredentialUnknownException(
                        "Get restore credential failed for unknown reason, failure: " + exc.message
                    )
                if (exc is ApiException) {
                    // Status 40201 gets its own message; every other ApiException status is
                    // reported with the numeric code appended.
                    if (exc.statusCode == 40201) {
                        getCredentialUnknownException2 =
                            GetCredentialUnknownException(
                                "The restore credential internal service had a failure, failure: " + exc.message
                            )
                    } else {
                        getCredentialUnknownException2 =
                            GetCredentialUnknownException(
                                "The restore credential service failed with unsupported status code, failure: " +
                                    exc.message + ", status code: " + exc.statusCode
                            )
                    }
                }
                // The exception is wrapped in an ObjectRef because
                // RestoreCredentialCallbackRunnable in mode 0 reads ref.element when it runs and
                // passes it to the callback.
                val objectRef = Ref.ObjectRef<Any?>()
                objectRef.element = getCredentialUnknownException2
                if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    executor.execute(RestoreCredentialCallbackRunnable(credentialManagerCallback, objectRef, 0))
                }
            }
            else -> {
                // Other modes skip the conversion here and hand the signal, executor, callback and
                // exception unchanged to the static method.
                CredentialProviderPlayServicesImpl.`$r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ`(
                    cancellationSignal, executor, credentialManagerCallback, exc
                )
            }
        }
    }
}
