/*
 * Forwards the dismissal of a consent form to the static a_2.g. It passes the callback, state and
 * manager captured at construction, plus the FormError unchanged, including when that error is
 * null.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final com.applovin.impl.privacy.cmp.a_2 consentManager;
    public final com.applovin.impl.m0 consentCallback;
    public final com.applovin.impl.privacy.cmp.a_2.a_3 consentState;

    @Override
    public void onConsentFormDismissed(final FormError error) {
        // The arguments are passed in a different order from the fields: callback, state, manager,
        // then error.
        com.applovin.impl.privacy.cmp.a_2.g(this.consentCallback, this.consentState, this.consentManager, error);
    }

    public ConsentDismissListener(final com.applovin.impl.privacy.cmp.a_2 consentManager, final com.applovin.impl.m0 consentCallback, final com.applovin.impl.privacy.cmp.a_2.a_3 consentState) {
        this.consentManager = consentManager;
        this.consentCallback = consentCallback;
        this.consentState = consentState;
    }
}
