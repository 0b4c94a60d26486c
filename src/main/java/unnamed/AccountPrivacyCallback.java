/*
 * Runs one of two callbacks. The constructor sets the mode, and invoke reads the shared manager,
 * data and flag fields to match it. In mode 0 it finishes a Firestore account registration: it
 * applies the returned user data, stores the login as both email and password, can mark the user
 * as registered, and then uploads the account data with a follow-up callback. In mode 1 it handles
 * the result of showing a consent form: on error it logs and, when forced, passes the failure to
 * the privacy manager; otherwise it reports whether usable consent exists.
 */
package unnamed;

import com.jalbevio.commons.CommonsData;
import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.account.AuthenticationData;
import com.jalbevio.commons.account.firebase.FirebaseUserData;
import com.jalbevio.commons.account.firebase.firestore.FirebaseFirestoreAccountManager;
import com.jalbevio.commons.privacy.ConsentPreference;
import com.jalbevio.commons.privacy.ConsentStatus;
import com.jalbevio.commons.privacy.PrivacyHandling;
import com.jalbevio.commons.privacy.PrivacyManager;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;

public final class AccountPrivacyCallback implements Callback1 {
    /**
     * Chooses the branch in invoke. The account constructor sets 0 and the privacy constructor
     * sets 1, so the casts of manager, data and result all depend on it.
     */
    public final int mode;
    public final Object manager;
    public final Object data;
    public final boolean flag;

    public AccountPrivacyCallback(FirebaseFirestoreAccountManager manager, String username, boolean createNewAccount) {
        this.mode = 0;
        this.manager = manager;
        this.data = username;
        this.flag = createNewAccount;
    }

    @Override
    public final void invoke(Object result) {
        switch (this.mode) {
            case 0:
                FirebaseFirestoreAccountManager m = (FirebaseFirestoreAccountManager)this.manager;
                String login = (String)this.data;
                // In mode 0 the result must be a FirebaseUserData. It is applied to the manager
                // before the authentication and account singletons are filled.
                m.applyFirebaseUserData((FirebaseUserData)result);
                AuthenticationData authData = AuthenticationData.getInstance();
                authData.setEmail(login);
                authData.setPassword(login);
                AbstractAccountData accountData = AbstractAccountData.getInstance();
                accountData.setLogin(login);
                Log.debug("AccountManager", "REGISTER: Success");
                if (this.flag) {
                    CommonsData.getInstance().setRegistered();
                }

                // The upload happens after setLogin, so the uploaded accountData already holds the
                // new login.
                m.uploadData(accountData, new LoginCallback(m, 2));
                break;
            default:
                PrivacyManager manager = (PrivacyManager)this.manager;
                final Callback1 callback = (Callback1)this.data;
                Throwable error = (Throwable)result;
                final PrivacyHandling privacyHandling = manager.privacyHandling;
                if (error != null) {
                    Log.error("PrivacyManager", "Failed to present consent form!", error);
                    if (this.flag) {
                        manager.consentFormFailed = true;
                        manager.handleConsentFormFailure(callback);
                    }
                } else {
                    boolean isConsentObtained = privacyHandling.getConsentStatus() == ConsentStatus.OBTAINED;
                    ConsentPreference consent = privacyHandling.getConsentPreference();
                    if (isConsentObtained) {
                        manager.updateConsent(ConsentStatus.OBTAINED, consent);
                    }

                    // Consent counts only when the status is OBTAINED and the preference is not
                    // NONE. For example, OBTAINED with NONE still records the update but invokes
                    // the callback with false.
                    boolean hasUserConsent = isConsentObtained && consent != ConsentPreference.NONE;
                    callback.invoke(hasUserConsent);
                }

                // Runs on both the error and success paths. When there is an error and flag is
                // false, the callback is never invoked but the form is still loaded.
                privacyHandling.loadConsentForm(new UiCallback(manager, 2));
        }
    }

    public AccountPrivacyCallback(PrivacyManager manager, boolean forced, Callback1 callback) {
        this.mode = 1;
        this.manager = manager;
        this.flag = forced;
        this.data = callback;
    }
}
