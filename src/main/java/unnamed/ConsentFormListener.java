/*
 * Adapts three UMP consent callbacks to static handlers, passing the held cmp object and callback
 * along with each event's payload. An info-update failure goes to h, a loaded form to d and a
 * form-load failure to a, so one instance can be registered for all three events.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public final com.applovin.impl.privacy.cmp.a_2 cmp;

    /**
     * Passed unchanged to every handler, so all three outcomes reach the same requester.
     */
    public final com.applovin.impl.privacy.cmp.a_2.a_3 callback;

    public ConsentFormListener(final com.applovin.impl.privacy.cmp.a_2 cmp, final com.applovin.impl.privacy.cmp.a_2.a_3 callback) {
        this.cmp = cmp;
        this.callback = callback;
    }

	@Override
    public void onConsentInfoUpdateFailure(final FormError error) {
        com.applovin.impl.privacy.cmp.a_2.h(cmp, callback, error);
    }

	@Override
    public void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        com.applovin.impl.privacy.cmp.a_2.d(cmp, callback, consentForm);
    }

	@Override
    public void onConsentFormLoadFailure(final FormError error) {
        com.applovin.impl.privacy.cmp.a_2.a(cmp, callback, error);
    }

}
