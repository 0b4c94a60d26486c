package com.jalbevio.commons.privacy;

import com.jalbevio.commons.scene.dialogs.Dialog;
import com.jalbevio.commons.scene.dialogs.DialogManager;

import org.robovm.pods.Callback1;

/**
 * Base of the app's own consent dialog (app-config consentDialogClass): the user accepts or
 * declines data processing, the choice is stored through PrivacyManager.updateConsent and the
 * result callback learns whether consent was given.
 */
public abstract class AbstractConsentDialog extends Dialog {

    /** Told true on accept and false on decline; may be null. */
    public Callback1<Boolean> resultCallback;

    public AbstractConsentDialog() {
        super();
    }

    /** Consent to personalized ads and data processing. */
    public void accept() {
        PrivacyManager.getInstance().updateConsent(ConsentStatus.OBTAINED, ConsentPreference.PERSONALIZED_ADS);
        // Consent is stored before the dialog closes and the callback runs.
        finish(true);
    }

    /** No consent: processing stays off (or the data is deleted if it was on). */
    public void decline() {
        // Status OBTAINED with NONE lets updateConsent delete the data when processing was on
        // before.
        PrivacyManager.getInstance().updateConsent(ConsentStatus.OBTAINED, ConsentPreference.NONE);
        finish(false);
    }

    private void finish(boolean consent) {
        DialogManager.getInstance().hideDialog(this);
        // Cleared before invoking, so the callback runs at most once even if accept and decline
        // both fire.
        final Callback1<Boolean> callback = resultCallback;
        resultCallback = null;
        if (callback != null)
            callback.invoke(consent);
    }

    /** The consent must be answered: the back key doesn't close the dialog. */
    @Override
    public boolean canHideByKey() {
        return false;
    }

    @Override
    public boolean isCloseEnabled() {
        return false;
    }
}
