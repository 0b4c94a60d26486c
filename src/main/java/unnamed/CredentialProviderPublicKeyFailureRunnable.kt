/*
 * Reports one of two fixed create-public-key failures to the controller's callback, chosen by
 * mode.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

class CredentialProviderPublicKeyFailureRunnable(
    val controller: CredentialProviderCreatePublicKeyCredentialController,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            // Mode 0 sends a DOM exception with UnknownError for a response carrying null bytes.
            // Any other mode sends an unknown exception saying the selector UI could not launch,
            // with a hint to use an Activity-based context.
            0 -> controller.callback.onError(
                CreatePublicKeyCredentialDomException(
                    androidx.credentials.exceptions.domerrors.UnknownError(),
                    "Upon handling create public key credential response, fido module giving null bytes indicating internal error")
            )
            else -> controller.callback.onError(
                CreateCredentialUnknownException(
                    "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.")
            )
        }
    }
}
