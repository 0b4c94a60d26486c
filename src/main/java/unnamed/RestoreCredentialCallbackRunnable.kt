/*
 * Delivers a value to a CredentialManagerCallback: mode 0 reads ref.element when it runs and
 * passes it to callback.a, so whatever the ref holds at execution is delivered; other modes
 * forward callback and ref to a static method of CredentialProviderPlayServicesImpl.
 */
package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import kotlin.jvm.internal.Ref

class RestoreCredentialCallbackRunnable(
    val callback: CredentialManagerCallback<*, *>,
    val ref: Ref.ObjectRef<*>,
    val switching_field: Int
) : Runnable {

    override fun run() {
        when (this.switching_field) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (this.callback as CredentialManagerCallback<Any?, Any?>).a(this.ref.element)
            }
            else -> {
                CredentialProviderPlayServicesImpl.`$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`(this.callback, this.ref)
            }
        }
    }
}
