/*
 * Stand-in for Google UMP UserMessagingPlatform: one ConsentInformation per process whose update
 * decides from the device's country, as the service does: consent is required in the EEA and the
 * UK, not elsewhere; the status is kept until the next update. A form load fails because no form
 * is available.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class UserMessagingPlatform {

    private static ConsentInformation information;

    /** The EEA's countries and the UK, where consent is required. */
    private static final List<String> CONSENT_COUNTRIES = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE",
            "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES",
            "SE", "IS", "LI", "NO", "GB");

    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (information == null) {
            information = new ConsentInformation() {
                private int status = ConsentStatus.UNKNOWN;

                @Override
                public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                        OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                    // Decided here from the locale's country, with no request to a server; a null
                    // activity uses the default locale.
                    Locale locale = activity != null ? activity.getResources().getConfiguration().getLocales().get(0) : Locale.getDefault();
                    status = CONSENT_COUNTRIES.contains(locale.getCountry()) ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
                    onSuccess.onConsentInfoUpdateSuccess();
                }

                @Override
                public int getConsentStatus() {
                    return status;
                }

                @Override
                public boolean isConsentFormAvailable() {
                    return false;
                }
            };
        }
        return information;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        // Always fails here, with code 3.
        onFailure.onConsentFormLoadFailure(new FormError(3, "No available form can be built."));
    }
}
