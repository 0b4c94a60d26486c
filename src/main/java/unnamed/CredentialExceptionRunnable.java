/*
 * Delivers the stored credential exception to whatever the controller's e() method returns. All
 * three branches run the same steps, so the mode value does not change the behavior.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

public final class CredentialExceptionRunnable implements Runnable {
    public final CredentialProviderBeginSignInController controller;
    public final GetCredentialException exception;
    public final int mode;

    public CredentialExceptionRunnable(CredentialProviderBeginSignInController controller, GetCredentialException exception, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.exception = exception;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Reads a static field of the controller and throws the value away.
                int ignored = CredentialProviderBeginSignInController.l;
                // e() is called when the runnable runs, not when it is built. The exception
                // therefore goes to whatever e() returns at that moment.
                this.controller.e().a(this.exception);
                return;
            }
            case 1: {
                int ignored = CredentialProviderBeginSignInController.l;
                this.controller.e().a(this.exception);
                return;
            }
            default: {
                int ignored = CredentialProviderBeginSignInController.l;
                this.controller.e().a(this.exception);
            }
        }
    }
}
