/*
 * Handles the outcomes of sign-in and registration for a FirebaseFirestoreAccountManager through
 * one Callback1, with a selector fixed at construction choosing the branch. Selector 0 applies the
 * received user data and then runs loadDataIfDue. Selector 1 handles a login error, and any other
 * value handles a failed registration save. Each branch clears the manager's shared syncInProgress
 * flag.
 */
package unnamed;

import com.jalbevio.commons.account.firebase.FirebaseUserData;
import com.jalbevio.commons.account.firebase.firestore.FirebaseFirestoreAccountManager;
import com.jalbevio.commons.server.ServerError;
import com.jalbevio.commons.util.TimerUtils;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;

public final class LoginCallback implements Callback1 {

    public final int action;
    public final FirebaseFirestoreAccountManager manager;

    public LoginCallback(FirebaseFirestoreAccountManager firebaseFirestoreAccountManager, int i) {
        this.action = i;
        this.manager = firebaseFirestoreAccountManager;
    }

    @Override
    public final void invoke(Object result) {
        FirebaseFirestoreAccountManager manager = this.manager;
        switch (this.action) {
            case 0:
                // The result must be a FirebaseUserData on this path; any other type throws
                // ClassCastException before the flag is cleared.
                manager.applyFirebaseUserData((FirebaseUserData) result);
                Log.debug("AccountManager", "LOGIN: Success");
                // The flag is cleared before loadDataIfDue so that a request started from within it
                // is not blocked.
                manager.syncInProgress = false;
                manager.loadDataIfDue();
                return;
            case 1: {
                Throwable error = (Throwable) result;
                manager.syncInProgress = false;
                // Only a ServerError carrying one of the three listed codes falls back to an
                // anonymous account. Any other error, including a ServerError with a different
                // code, is logged and a delayed task is scheduled.
                if (error instanceof ServerError) {
                    int code = ((ServerError) error).errorCode;
                    // error codes treated as rejected credentials
                    if (code == 17004 || code == 17011 || code == 17005) {
                        Log.warn("AccountManager", "LOGIN: User credentials are invalid!");
                        manager.registerAnonymousAccount(false);
                        // Returning here keeps the delayed task below from also being scheduled.
                        return;
                    }
                }
                Log.error("AccountManager", "LOGIN: Failed!", error);
                // retry later
                TimerUtils.schedule(new MultiTaskRunnable3(manager, 15), 30.0F);
                return;
            }
            default: {
                Throwable error = (Throwable) result;
                manager.syncInProgress = false;
                // A null error only clears the flag; nothing is logged and handleRegisterFailure
                // is not called.
                if (error != null) {
                    Log.error("AccountManager", "REGISTER: Failed to save data!", error);
                    manager.handleRegisterFailure(false, false);
                }
                return;
            }
        }
    }
}
