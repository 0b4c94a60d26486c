package com.jalbevio.commons.privacy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;
import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.Manager;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localizable;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.storage.StorageManager;
import com.jalbevio.commons.util.ThreadUtils;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;
import org.robovm.pods.Platform;

import java.util.Locale;

import unnamed.AccountPrivacyCallback;
import unnamed.ConsentUpdateCallback;
import unnamed.MultiTaskRunnable2;

/**
 * Holds the user's consent and decides from it whether the app may process data (accounts,
 * remote config, ads) and track the user (analytics, attribution). The consent is stored and
 * read back on the next start; the platform's consent SDK is asked again on every start.
 */
public final class PrivacyManager extends Manager implements Localizable {

    static final String TAG = "PrivacyManager";

    private static PrivacyManager instance;

    public static PrivacyManager getInstance() {
        if (instance == null) {
            instance = new PrivacyManager();
        }
        return instance;
    }

    /**
     * Told on the game thread whenever the data processing changes, and at start when consent
     * was given before.
     */
    public Callback1<DataProcessing> dataProcessingListener;
    /** False until the first update; CommonsGame clears it to run the setup again. */
    public boolean initialized;
    /** Set while a delayed retry of the consent request or form load is scheduled. */
    public boolean retryPending;
    /** Set once the consent SDK's form failed to show in a forced request. */
    public boolean consentFormFailed;
    public final PrivacyHandling privacyHandling;
    public final ConsentData consentData;
    /** The texts of the consent prompts, in the game's language (assets privacy/texts*.properties). */
    public I18NBundle texts;

    private PrivacyManager() {
        privacyHandling = Platform.getPlatform().createInstance(null, PrivacyHandling.class);
        // Read at construction, so the first update sees the consent stored at the previous start.
        consentData = StorageManager.getInstance().get(ConsentData.class);
    }

    /**
     * Runs the setup on the first call (a stored consent starts processing at once) and asks the
     * consent SDK for the current state; retries call it again.
     */
    @Override
    public void update(float deltaTime) {
        // Only the first update announces a stored ENABLED; a stored DISABLED or DELETED isn't
        // announced again.
        if (!initialized) {
            initialized = true;
            if (hasConsent()) {
                notifyDataProcessing(DataProcessing.ENABLED);
            }
        }
        // Cleared before the request, so a retry its callback schedules can set it again.
        retryPending = false;
        // Each update starts the retry count at 0.
        requestConsentInfoUpdate(0);
    }

    /**
     * Asks the consent SDK for the user's consent state.
     */
    public void requestConsentInfoUpdate(int retryCount) {
        privacyHandling.requestConsentInfoUpdate(new ConsentUpdateCallback(this, retryCount));
    }

    /**
     * Shows the consent form; the callback gets whether the user consented. The form is loaded
     * again afterwards for the next request.
     */
    public void requestConsent(final Callback1<Boolean> callback) {
        privacyHandling.showConsentForm(new AccountPrivacyCallback(this, true, callback));
    }

    /**
     * The consent SDK's form could not be shown: the app's own consent dialog (app-config
     * consentDialogClass) asks instead and tells the callback.
     */
    public void handleConsentFormFailure(Callback1<Boolean> callback) {
        // The configured class must extend AbstractConsentDialog or this cast fails; when no
        // dialog is shown the callback gets no consent.
        AbstractConsentDialog dialog = (AbstractConsentDialog) DialogManager.getInstance().showDialog(AppConfig.getInstance().getConsentDialogClass());
        if (dialog != null) {
            dialog.resultCallback = callback;
        } else if (callback != null) {
            callback.invoke(false);
        }
    }

    /**
     * Stores the consent and the data processing it allows: processing is enabled by consent
     * (not required or obtained, with any preference but none). Refusing everything after having
     * consented deletes the user's data; any other lack of consent disables processing.
     */
    public void updateConsent(ConsentStatus status, ConsentPreference preference) {
        if (preference == null) {
            preference = ConsentPreference.NONE;
        }
        DataProcessing before = consentData.processing;
        DataProcessing processing;
        // NOT_REQUIRED with NON_PERSONALIZED_ADS enables; OBTAINED with NONE after ENABLED
        // deletes; REQUIRED always disables; OBTAINED with NONE after DISABLED stays disabled, and
        // after DELETED stays deleted.
        if ((status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED) && preference != ConsentPreference.NONE) {
            processing = DataProcessing.ENABLED;
        } else if (before != DataProcessing.DISABLED && preference == ConsentPreference.NONE && status != ConsentStatus.REQUIRED) {
            processing = DataProcessing.DELETED;
        } else {
            processing = DataProcessing.DISABLED;
        }
        consentData.status = status;
        consentData.preference = preference;
        consentData.processing = processing;
        // Stored before the listener is told, so hasConsent already matches when it runs.
        consentData.store();
        // Storing the same processing again tells no one.
        if (processing != before) {
            notifyDataProcessing(processing);
        }
    }

    private void notifyDataProcessing(final DataProcessing processing) {
        // Posted, so the listener runs on the game thread even when the SDK answers on another.
        ThreadUtils.postRunnable(new MultiTaskRunnable2(17, this, processing));
    }

    /**
     * Whether the app may process the user's data (accounts, server, remote config, ads).
     */
    public boolean hasConsent() {
        // DISABLED and DELETED both count as no consent.
        return consentData.processing == DataProcessing.ENABLED;
    }

    /**
     * Whether the user may be tracked (analytics, attribution, personalized ads): processing is
     * allowed and the user agreed to personalized ads.
     */
    public boolean isTrackingAllowed() {
        // Consent to non-personalized ads allows processing but not tracking.
        return hasConsent() && consentData.preference == ConsentPreference.PERSONALIZED_ADS;
    }

    @Override
    public void onLanguageChanged(Language language) {
        // Only the language code forms the locale; I18NBundle falls back to
        // privacy/texts.properties when no file for it exists.
        texts = I18NBundle.createBundle(Gdx.files.internal("privacy/texts"), new Locale(language.getCode()));
    }
}
