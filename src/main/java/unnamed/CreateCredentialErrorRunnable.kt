/*
 * Delivers a stored credential-creation error to the controller's field h when run; whether caseId
 * is 0, 1 or any other value, the same exception instance is passed to h.a.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

class CreateCredentialErrorRunnable(
    val target: CredentialProviderCreatePublicKeyCredentialController,
    val error: CreateCredentialException,
    val caseId: Int
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                val controller = target
                val exception = error
                // No wrapping or message rewrite happens here, so h receives exactly the exception
                // given to the constructor.
                controller.h.a(exception)
            }
            1 -> {
                val controller = target
                val exception = error
                controller.h.a(exception)
            }
            else -> {
                val controller = target
                val exception = error
                controller.h.a(exception)
            }
        }
    }
}
