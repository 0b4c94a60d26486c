/*
 * Completes a sign-in attempt from a one-argument callback. The argument is read as a Throwable,
 * where null means success, and either the stored credentials or the error is handed to the
 * matching authentication manager along with the caller's two-argument callback. Index 0 selects
 * the Apple path and any other index the Google path. The manager and credentials must have been
 * supplied with the types that path casts them to.
 */
package unnamed;

import com.jalbevio.commons.Manager;
import com.jalbevio.commons.account.apple.AppleAuthenticationCredentials;
import com.jalbevio.commons.account.apple.AppleAuthenticationManager;
import com.jalbevio.commons.account.google.GoogleAuthenticationCredentials;
import com.jalbevio.commons.account.google.GoogleAuthenticationManager;

import org.robovm.pods.Callback1;
import org.robovm.pods.Callback2;

public final class AuthCallback implements Callback1 {
    public final int index;
    public final Manager manager;
    public final Object credentials;
    public final Callback2 callback;

    public AuthCallback(Manager manager, Object credentials, Callback2 callback, int index) {
        this.index = index;
        this.manager = manager;
        this.credentials = credentials;
        this.callback = callback;
    }

    @Override
    public final void invoke(Object result) {
        int index = this.index;
        Callback2 callback = this.callback;
        Object credentials = this.credentials;
        Manager manager = this.manager;
        // The result is only ever read as an error, so an argument that is not a Throwable fails
        // this cast before either branch runs.
        Throwable error = (Throwable)result;
        switch(index) {
            case 0:
                AppleAuthenticationManager appleManager = (AppleAuthenticationManager)manager;
                AppleAuthenticationCredentials appleCredentials = (AppleAuthenticationCredentials)credentials;
                if (error == null) {
                    appleManager.onLoginResult(appleCredentials, null, callback);
                } else {
                    appleManager.onLoginResult(null, error, callback);
                }
                break;
            default:
                GoogleAuthenticationManager googleManager = (GoogleAuthenticationManager)manager;
                GoogleAuthenticationCredentials googleCredentials = (GoogleAuthenticationCredentials)credentials;
                if (error == null) {
                    GoogleAuthenticationManager.handleLoginResult(googleCredentials, null, callback);
                } else {
                    // On failure the Google path logs out of the manager's auth service before
                    // reporting, while the Apple path reports the error without logging out.
                    googleManager.getAuthService().logout();
                    GoogleAuthenticationManager.handleLoginResult(null, error, callback);
                }
        }

    }
}
