/*
 * Handles the result of a Google or Apple sign-in and decides whether the account still has to be
 * linked. Kind 0 treats the pair as Apple credentials plus a failure, and every other kind treats
 * it as Google. When the credentials carry a user, that user is recorded as the provider id. If
 * the provider is not yet linked, AccountManager.signInWith runs with an AuthCallback holding the
 * manager, the credentials and the outer callback. Otherwise the result goes straight to the
 * manager's login-result handler, which also receives every case without a user.
 */
package unnamed;

import com.jalbevio.commons.Manager;
import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.account.AccountProvider;
import com.jalbevio.commons.account.apple.AppleAuthenticationCredentials;
import com.jalbevio.commons.account.apple.AppleAuthenticationManager;
import com.jalbevio.commons.account.google.GoogleAuthenticationCredentials;
import com.jalbevio.commons.account.google.GoogleAuthenticationManager;

import org.robovm.pods.Callback2;

public final class AuthCredentialsCallback implements Callback2 {
   public final int kind;
   public final Manager manager;
   public final Callback2 callback;

   @Override
   public void invoke(Object result, Object failure) {
      // Java matches cases by value, so the default branch listed first still runs only for kinds
      // other than 0.
      switch(this.kind) {
         default: {
            GoogleAuthenticationManager googleManager = (GoogleAuthenticationManager)this.manager;
            GoogleAuthenticationCredentials credentials = (GoogleAuthenticationCredentials)result;
            Throwable error = (Throwable)failure;
            if (credentials != null && credentials.user != null) {
               AbstractAccountData.getInstance().setProviderId(AccountProvider.Google, credentials.user);
               // The returned instance is discarded; the call is made only for its effect before
               // the static isLinked check.
               AccountManager.getOrCreateInstance();
               if (!AccountManager.isLinked(AccountProvider.Google)) {
                  // The last AuthCallback argument is 1 on this Google path and 0 on the Apple
                  // path below.
                  AccountManager.getOrCreateInstance().signInWith(AccountProvider.Google, credentials.user, new AuthCallback(googleManager, credentials, this.callback, 1));
               } else {
                  GoogleAuthenticationManager.handleLoginResult(credentials, error, this.callback);
               }
            } else {
               GoogleAuthenticationManager.handleLoginResult(credentials, error, this.callback);
            }

            return;
         }
         case 0: {
            AppleAuthenticationManager appleManager = (AppleAuthenticationManager)this.manager;
            AppleAuthenticationCredentials credentials = (AppleAuthenticationCredentials)result;
            Throwable error = (Throwable)failure;
            if (credentials != null && credentials.user != null) {
               AbstractAccountData.getInstance().setProviderId(AccountProvider.Apple, credentials.user);
               AccountManager.getOrCreateInstance();
               if (!AccountManager.isLinked(AccountProvider.Apple)) {
                  AccountManager.getOrCreateInstance().signInWith(AccountProvider.Apple, credentials.user, new AuthCallback(appleManager, credentials, this.callback, 0));
               } else {
                  appleManager.onLoginResult(credentials, error, this.callback);
               }
            } else {
               appleManager.onLoginResult(credentials, error, this.callback);
            }

            return;
         }
      }
   }

   public AuthCredentialsCallback(Manager manager, Callback2 callback, int kind) {
      this.kind = kind;
      this.manager = manager;
      this.callback = callback;
   }
}
