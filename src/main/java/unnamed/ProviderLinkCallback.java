/*
 * Continues provider linking once a previous step reports its outcome as a throwable. On success,
 * it passes the provider, the queried user response and the caller's callback to syncExistingUser.
 * On failure, it logs and hands the same error straight to the caller's callback.
 */
package unnamed;

import com.jalbevio.commons.account.AccountProvider;
import com.jalbevio.commons.account.firebase.firestore.FirebaseFirestoreAccountFunctions;
import com.jalbevio.commons.account.firebase.firestore.FirebaseFirestoreAccountManager;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;

public final class ProviderLinkCallback implements Callback1<Throwable> {

    public final FirebaseFirestoreAccountManager manager;

    public final FirebaseFirestoreAccountFunctions.QueryUserResponse queryResponse;

    /**
     * The caller's completion callback: it is invoked here with the error on failure, and
     * otherwise passed on to syncExistingUser.
     */
    public final Callback1 callback;

    public final AccountProvider provider;

    public ProviderLinkCallback(final FirebaseFirestoreAccountManager manager, final AccountProvider provider,
                                final FirebaseFirestoreAccountFunctions.QueryUserResponse queryResponse, final Callback1 callback) {
        this.manager = manager;
        this.provider = provider;
        this.queryResponse = queryResponse;
        this.callback = callback;
    }

	@Override
    public final void invoke(final Throwable error) {
        // A null throwable means the earlier step succeeded.
        boolean failed = error != null;
        if (failed == false) {
            this.manager.syncExistingUser(this.provider, this.queryResponse, this.callback);
        } else {
            Log.error("AccountManager", "PROVIDER LINKING: Failed to delete old user!", error);
            this.callback.invoke(error);
        }
    }

}
