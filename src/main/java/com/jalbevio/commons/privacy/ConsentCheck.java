/*
 * Decides whether a privacy consent prompt is needed by asking a remote ad configuration service
 * whether the request comes from the EEA or an unknown region, and delivers the answer
 * asynchronously through a callback. When the call fails, returns a non-2xx status or has no body,
 * the device locale's country is checked instead.
 */
package com.jalbevio.commons.privacy;

import com.jalbevio.commons.server.Service;

import com.google.gson.annotations.SerializedName;

import i.a.a.a.a;

import java.util.Locale;

import org.robovm.pods.Callback1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;

class ConsentCheck extends Service<ConsentCheck.GDPRAPI> {
    // Google consent check service url
    private static final String GOOGLE_GDPR_CHECK_SERVICE = "http://adservice.google.com/getconfig/";

    // list of gdpr countries
    private static final String[] GDPR_COUNTRIES = new String[]{"AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB", "CH"};

    protected ConsentCheck() {
        getServiceBuilder().baseUrl(GOOGLE_GDPR_CHECK_SERVICE).useGsonConverter().disableLogging().build(GDPRAPI.class);
    }

    private boolean isGDPRCountry() {
        String country = Locale.getDefault().getCountry();
        // A null or empty country yields true, so an unknown region is treated as needing consent;
        // otherwise a.b decides, using the country list.
        return country == null || country.isEmpty() || a.b(GDPR_COUNTRIES, country);
    }

    public void checkConsentRequirement(final Callback1<Boolean> callback) {
        api.isConsentRequired().enqueue(new Callback<GDPRResponse>() {
            @Override
            public void onFailure(Call<GDPRResponse> call, Throwable t) {
                callback.invoke(isGDPRCountry());
            }

            @Override
            public void onResponse(Call<GDPRResponse> call, Response<GDPRResponse> response) {
                callback.invoke(response.isSuccessful() && response.body() != null ? response.body().isConsentRequired : isGDPRCountry());
            }
        });
    }

    protected static class GDPRResponse {
        /**
         * A missing JSON field leaves this false, because Gson keeps the primitive default.
         */
        @SerializedName("is_request_in_eea_or_unknown")
        boolean isConsentRequired;
    }

    protected interface GDPRAPI {
        @GET("pubvendors")
        Call<GDPRResponse> isConsentRequired();
    }
}
