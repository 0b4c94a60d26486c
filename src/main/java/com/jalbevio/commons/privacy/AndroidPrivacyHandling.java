package com.jalbevio.commons.privacy;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import org.robovm.pods.Callback1;
import org.robovm.pods.PlatformClass;
import org.robovm.pods.android.AndroidConfig;

/**
 * Consent through Google's User Messaging Platform; the chosen purposes are read from the IAB TCF
 * string the form stores in the default shared preferences.
 */
@PlatformClass
final class AndroidPrivacyHandling extends PrivacyHandling {

    private ConsentForm consentForm;

    AndroidPrivacyHandling() {
    }

    private static ConsentInformation info() {
        return UserMessagingPlatform.getConsentInformation(AndroidConfig.getApplication());
    }

    private static Throwable toError(FormError error) {
        // A null FormError means success; only the error's message is kept.
        return error == null ? null : new Exception(error.getMessage());
    }

    @Override
    public void requestConsentInfoUpdate(final Callback1<Throwable> callback) {
        Activity activity = AndroidConfig.getLaunchActivity();
        info().requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> callback.invoke(null), error -> callback.invoke(toError(error)));
    }

    @Override
    public ConsentStatus getConsentStatus() {
        // The SDK's status is an int constant; any value not mapped here, including its own
        // unknown, becomes UNKNOWN.
        switch (info().getConsentStatus()) {
            case ConsentInformation.ConsentStatus.NOT_REQUIRED:
                return ConsentStatus.NOT_REQUIRED;
            case ConsentInformation.ConsentStatus.REQUIRED:
                return ConsentStatus.REQUIRED;
            case ConsentInformation.ConsentStatus.OBTAINED:
                return ConsentStatus.OBTAINED;
            default:
                return ConsentStatus.UNKNOWN;
        }
    }

    /**
     * Purpose 1 (store information) is needed for any ads; purposes 3 and 4 (personalised ads
     * profile and selection) for personalized ones. Without a TCF string nothing was restricted.
     */
    @Override
    public ConsentPreference getConsentPreference() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AndroidConfig.getApplication());
        String purposes = prefs.getString("IABTCF_PurposeConsents", null);
        if (purposes == null || purposes.isEmpty()) {
            // No purpose string yet: while the SDK still requires consent nothing is allowed,
            // otherwise personalized ads are.
            return info().getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED
                    ? ConsentPreference.NONE : ConsentPreference.PERSONALIZED_ADS;
        }
        // Without purpose 1 no ads at all may be shown.
        if (!hasPurpose(purposes, 1)) {
            return ConsentPreference.NONE;
        }
        return hasPurpose(purposes, 3) && hasPurpose(purposes, 4)
                ? ConsentPreference.PERSONALIZED_ADS : ConsentPreference.NON_PERSONALIZED_ADS;
    }

    private static boolean hasPurpose(String purposes, int purpose) {
        // Purposes are 1-based positions holding '0' or '1'; a string too short for a purpose
        // lacks it. "1011" has 1, 3 and 4, so personalized ads; "1" alone gives non-personalized.
        return purposes.length() >= purpose && purposes.charAt(purpose - 1) == '1';
    }

    @Override
    public boolean isConsentFormAvailable() {
        return info().isConsentFormAvailable();
    }

    @Override
    public void loadConsentForm(final Callback1<Throwable> callback) {
        UserMessagingPlatform.loadConsentForm(AndroidConfig.getApplication(), form -> {
            // A new form replaces any one loaded before.
            consentForm = form;
            callback.invoke(null);
        }, error -> callback.invoke(toError(error)));
    }

    /**
     * A form is used once; it has to be loaded again for the next showing.
     */
    @Override
    public void showConsentForm(final Callback1<Throwable> callback) {
        ConsentForm form = consentForm;
        Activity activity = AndroidConfig.getLaunchActivity();
        // The form stays loaded when only the activity is missing.
        if (form == null || activity == null) {
            callback.invoke(new IllegalStateException("No consent form loaded!"));
            return;
        }
        // Cleared before showing, so a second show without a new load reports the error above.
        consentForm = null;
        form.show(activity, error -> callback.invoke(toError(error)));
    }
}
