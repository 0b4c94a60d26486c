/*
 * Runnable that hands a stored GetCredentialException to the controller. Every mode runs the same
 * steps: it reads the static field l, then passes the exception to a(...) on the object that
 * controller.f() returns. The mode value therefore changes nothing about what run does.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

public final class SignInIntentErrorTask
    implements Runnable {

  public final int mode;

  public final CredentialProviderGetSignInIntentController controller;

  public final GetCredentialException exception;


  /**
   * Any int mode is accepted, since every branch of run, including default, does the same thing.
   */
  public SignInIntentErrorTask(CredentialProviderGetSignInIntentController controller, GetCredentialException exception, int mode) {
    this.mode = mode;
    this.controller = controller;
    this.exception = exception;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0: 
        {
          int unused = CredentialProviderGetSignInIntentController.l;
          this.controller.f().a(this.exception);
          return;
        }
      case 1: 
        {
          int unused = CredentialProviderGetSignInIntentController.l;
          this.controller.f().a(this.exception);
          return;
        }
      default: 
        {
          int unused = CredentialProviderGetSignInIntentController.l;
          this.controller.f().a(this.exception);
          return;
        }
    }
  }
}
