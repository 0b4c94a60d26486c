/*
 * Receives the two-argument result of an authentication check. Mode 0 serves the Apple manager and
 * any other mode the Firestore account manager. In mode 0 the arguments are an availability flag
 * and an error: an error is only logged, otherwise the flag is stored and false triggers logout.
 * Otherwise both arguments are flags. When the first is false and neither an Apple session nor
 * stored Google credentials remain, the Firestore account is logged out if needed and then reset.
 */
package unnamed;

import com.jalbevio.commons.Manager;
import com.jalbevio.commons.account.apple.AppleAuthenticationManager;
import com.jalbevio.commons.account.firebase.firestore.FirebaseFirestoreAccountManager;
import com.jalbevio.commons.account.google.GoogleAuthenticationManager;

import org.robovm.pods.Callback2;
import org.robovm.pods.Log;

public final class AuthCheckCallback implements Callback2 {

    public final int mode;

    /**
     * Cast to the concrete manager type that the mode selects, so a mismatched manager and mode
     * throw ClassCastException.
     */
    public final Manager manager;

    public AuthCheckCallback(final Manager manager, final int mode) {
        this.mode = mode;
        this.manager = manager;
    }

	@Override
    public final void invoke(final Object first, final Object second) {
        int ai = this.mode;
        Manager manager = this.manager;
        switch (ai) {
            case 0: {
                AppleAuthenticationManager apple = (AppleAuthenticationManager) manager;
                Boolean availableBoolean = (Boolean) first;
                Throwable error = (Throwable) second;
                boolean hasError = error != null;
                if (hasError == true) {
                    Log.debug("AppleAuthenticationManager", "Apple authentication check failed: " + String.valueOf(error));
                } else {
                    apple.authenticated = availableBoolean;
                    // The Boolean is unboxed here, so a null flag together with a null error
                    // throws NullPointerException.
                    if (availableBoolean == false) {
                        apple.logout();
                    }
                }
                break;
            }
            default: {
                FirebaseFirestoreAccountManager firestore = (FirebaseFirestoreAccountManager) manager;
                Boolean availableBoolean1 = (Boolean) first;
                Boolean availableBoolean2 = (Boolean) second;
                // The reset runs only when no other sign-in path is still present: first the Apple
                // session, then stored Google credentials are checked.
                if (availableBoolean1 == false) {
                    if (AppleAuthenticationManager.getInstance().isLoggedIn() == false) {
                        if (GoogleAuthenticationManager.getInstance().hasStoredCredentials() == false) {
                            // The remote logout is skipped when isLoggedIn2 reports no session,
                            // but onAccountReset runs in either case.
                            if (firestore.isLoggedIn2()) {
                                firestore.getAccountService().logout();
                            }

                            firestore.onAccountReset();
                        }
                    }
                }
                break;
            }
        }
    }

}
