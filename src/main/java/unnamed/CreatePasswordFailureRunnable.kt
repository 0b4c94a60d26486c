/*
 * Delivers a create-password failure to the controller's callback, as a Runnable that can run
 * later.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController

class CreatePasswordFailureRunnable(
    val controller: CreatePasswordCredentialController,
    val exception: CreateCredentialException?,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            // Mode 0 substitutes an unknown exception when none was given; any other mode needs a
            // non-null exception, since !! throws on null.
            0 -> controller.callback.onError(exception ?: CreateCredentialUnknownException("No provider data returned"))
            else -> controller.callback.onError(exception!!)
        }
    }
}
