/*
 * Turns a throwable into a credential-creation failure for the controller's callback h. caseId 0
 * sends a CreateCredentialUnknownException, and any other value sends a
 * CreatePublicKeyCredentialDomException with an UnknownError; both carry the throwable's message.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.domerrors.UnknownError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

class PublicKeyCreateErrorRunnable(
    val target: CredentialProviderCreatePublicKeyCredentialController,
    val error: Throwable,
    val caseId: Int
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                val controller = target
                // The message can be null, because Throwable.message is nullable and is passed
                // through unchanged.
                controller.h.a(CreateCredentialUnknownException(error.message))
            }
            else -> {
                val controller = target
                controller.h.a(CreatePublicKeyCredentialDomException(UnknownError(), error.message))
            }
        }
    }
}
