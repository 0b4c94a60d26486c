/*
 * Completes a login attempt, where a null error counts as success and any non-null Throwable as
 * failure. The manager's login state is updated either way, and the listener, which may be null,
 * is told the outcome.
 */
package unnamed;

import com.jalbevio.commons.facebook.FacebookLoginListener;
import com.jalbevio.commons.facebook.FacebookManager;
import com.jalbevio.commons.facebook.FacebookUserProfile;

import java.util.Set;

import org.robovm.pods.Callback1;

public final class FacebookLoginCallback implements Callback1 {
    public final boolean saveSession;

    public final FacebookLoginListener listener;

    public final FacebookManager manager;

    public final Set permissions;

    public final FacebookUserProfile profile;

    public FacebookLoginCallback(FacebookManager facebookManager, FacebookLoginListener facebookLoginListener, FacebookUserProfile facebookUserProfile, Set set, boolean z) {
        this.manager = facebookManager;
        this.listener = facebookLoginListener;
        this.profile = facebookUserProfile;
        this.permissions = set;
        this.saveSession = z;
    }

    @Override
    public final void invoke(Object obj) {
        Throwable error = (Throwable) obj;
        FacebookManager facebookManager = this.manager;
        FacebookLoginListener facebookLoginListener = this.listener;
        // On success the listener gets the profile and permission set first, then the manager
        // records a logged-in state, passing saveSession along.
        if (error == null) {
            if (facebookLoginListener != null) {
                facebookLoginListener.onSuccess(this.profile, this.permissions);
            }

            facebookManager.updateLoginState(true, this.saveSession);
            return;
        }
        // Failure clears the manager's login state before the listener's onError runs.
        facebookManager.resetLoginState();
        if (facebookLoginListener != null) {
            facebookLoginListener.onError();
        }
    }
}
