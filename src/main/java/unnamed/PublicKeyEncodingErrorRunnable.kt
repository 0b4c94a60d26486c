/*
 * Reports a JSON failure to the controller's callback h as a CreatePublicKeyCredentialDomException
 * with an EncodingError; the two branches differ only in how they handle a missing message.
 */
package unnamed

import androidx.credentials.exceptions.domerrors.EncodingError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

import org.json.JSONException

class PublicKeyEncodingErrorRunnable(
    val target: CredentialProviderCreatePublicKeyCredentialController,
    val error: JSONException,
    val caseId: Int
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                val controller = target
                val exception = error
                // caseId 0 forwards the message as it is, which can be null.
                val errorMessage = exception.message
                controller.h.a(
                    CreatePublicKeyCredentialDomException(
                        EncodingError(),
                        errorMessage
                    )
                )
            }
            else -> {
                val controller = target
                val exception = error
                val errorMessage = exception.message
                // Any other caseId replaces a null or empty message with "Unknown error": a
                // JSONException whose message is "" yields "Unknown error", while a message such
                // as "bad key" is kept.
                val message = if (errorMessage != null && errorMessage.isNotEmpty()) {
                    CreatePublicKeyCredentialDomException(
                        EncodingError(),
                        errorMessage
                    )
                } else {
                    CreatePublicKeyCredentialDomException(
                        EncodingError(),
                        "Unknown error"
                    )
                }

                // Whichever message was chosen, exactly one exception reaches h.a on each run.
                controller.h.a(message)
            }
        }
    }
}
