package unnamed;

import com.jalbevio.commons.privacy.ConsentPreference;
import com.jalbevio.commons.privacy.ConsentStatus;
import com.jalbevio.commons.privacy.PrivacyHandling;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.util.TimerUtils;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;

/**
 * Handles the result of a consent info update. A non-null result is the error.
 */
public final class ConsentUpdateCallback implements Callback1 {
    public final PrivacyManager manager;
    public final int retryCount;

	@Override
	public final void invoke(Object result) {
		PrivacyHandling playServicesHandler = manager.privacyHandling;
		ConsentStatus consentStatus = playServicesHandler.getConsentStatus();
		Throwable throwable = (Throwable)result;
		// The player's answer (stored as obtained, also from the app's own dialog) stands until the
		// player changes it; only the SDK's own obtained status is read again.
		if (manager.consentData != null && manager.consentData.status == ConsentStatus.OBTAINED && consentStatus != ConsentStatus.OBTAINED) {
			return;
		}
		// On error, the status falls back to the stored consent status, or to UNKNOWN if nothing
		// is stored.
		if (throwable != null) {
			Log.error("PrivacyManager", "Failed to request consent info update!", throwable);
			consentStatus = ConsentStatus.UNKNOWN;
			if (manager.consentData != null) {
				consentStatus = manager.consentData.status;
			}
		}

		// These cases switch on the enum ordinal, so reordering ConsentStatus changes which branch
		// runs.
		switch (consentStatus.ordinal()) {
			case 1:
				manager.updateConsent(consentStatus, ConsentPreference.PERSONALIZED_ADS);
				break;
			case 2:
				manager.updateConsent(consentStatus, null);
				if (playServicesHandler.isConsentFormAvailable()) {
					playServicesHandler.loadConsentForm(new UiCallback(manager, 2));
				} else {
					// With no form available, a retry is flagged and scheduled after 60 seconds.
					manager.retryPending = true;
					TimerUtils.schedule(new PrivacyTask(manager, 1), 60.0F);
				}
				break;
			case 3:
				manager.updateConsent(consentStatus, playServicesHandler.getConsentPreference());
				playServicesHandler.loadConsentForm(new UiCallback(manager, 2));
				break;
			default:
				// unresolved status: retry a few times, then fall back to a delayed retry
				// Direct retries stop once retryCount reaches 3. That allows up to three immediate
				// re-requests, counting 0 to 2, before the delayed retry takes over.
				if (retryCount >= 3) {
					manager.retryPending = true;
					TimerUtils.schedule(new PrivacyTask(manager, 2), 60.0F);
				} else {
					manager.requestConsentInfoUpdate(retryCount + 1);
				}

				break;
		}

	}

	public ConsentUpdateCallback(PrivacyManager manager, int retryCount) {
		this.manager = manager;
		this.retryCount = retryCount;
	}
}
