/*
 * Delivers a credential-creation failure for a CreateDigitalCredentialController. Both modes pass
 * an exception to a on whatever the controller's d() returns. Mode 0 forwards the stored exception
 * unchanged, null included. Any other mode substitutes a CreateCredentialUnknownException with the
 * message "Unexpected configuration error" when the stored exception is null.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

public final class CreateCredentialErrorTask implements Runnable {
    public final int mode;
    public final CreateDigitalCredentialController controller;
    public final CreateCredentialException exception;

    public CreateCredentialErrorTask(CreateDigitalCredentialController createDigitalCredentialController, CreateCredentialException createCredentialException, int mode) {
        this.mode = mode;
        this.controller = createDigitalCredentialController;
        this.exception = createCredentialException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        CreateCredentialException createCredentialException = this.exception;
        CreateDigitalCredentialController createDigitalCredentialController = this.controller;
        switch (mode) {
            case 0: {
                int code = CreateDigitalCredentialController.l;
                createDigitalCredentialController.d().a(createCredentialException);
                return;
            }
            default: {
                int code = CreateDigitalCredentialController.l;
                CreateCredentialException createCredentialException2 = createCredentialException;
                // Example: with a null exception, mode 1 reports
                // CreateCredentialUnknownException("Unexpected configuration error"), while the
                // same task in mode 0 passes null along.
                if (createCredentialException == null) {
                    createCredentialException2 = new CreateCredentialUnknownException("Unexpected configuration error");
                }
                createDigitalCredentialController.d().a(createCredentialException2);
                return;
            }
        }
    }
}
