/*
 * Handles a failed account registration on a FirebaseFirestoreAccountManager. A ServerError with
 * code 17007 makes it call registerAnonymousAccount again with the stored retry flag. Any other
 * failure is logged, and a MultiTaskRunnable3 for the manager is scheduled through TimerUtils with
 * a delay argument of 30.0F.
 */
package unnamed;

import com.jalbevio.commons.account.firebase.firestore.FirebaseFirestoreAccountManager;
import com.jalbevio.commons.server.ServerError;
import com.jalbevio.commons.util.TimerUtils;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;

public final class AccountRegisterCallback implements Callback1 {
    public final FirebaseFirestoreAccountManager manager;
    public final boolean retry;

    public AccountRegisterCallback(FirebaseFirestoreAccountManager manager, boolean retry) {
        this.manager = manager;
        this.retry = retry;
    }

    @Override
    public final void invoke(Object t) {
        FirebaseFirestoreAccountManager manager = this.manager;
        boolean retry = this.retry;
        Throwable e = (Throwable) t;
        if (e instanceof ServerError && ((ServerError) e).errorCode == 17007) { // email already in use
            Log.warn("AccountManager", "REGISTER: Failed: Email already in use. Retry with new email...");
            // The registering flag is cleared in both branches, before the new attempt or the
            // scheduling, so the next attempt starts with it false.
            manager.registering = false;
            manager.registerAnonymousAccount(retry);
        } else {
            Log.error("AccountManager", "REGISTER: Failed!", e);
            manager.registering = false;
            // Schedule a delayed follow-up on the manager
            TimerUtils.schedule(new MultiTaskRunnable3(manager, 15), 30.0F);
        }
    }
}
