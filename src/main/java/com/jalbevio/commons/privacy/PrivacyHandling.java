package com.jalbevio.commons.privacy;

import org.robovm.pods.Callback1;
import org.robovm.pods.PlatformClass;

/**
 * The platform's consent SDK (UMP on Android). Every callback gets null on success or the error.
 */
@PlatformClass
public abstract class PrivacyHandling {

    /**
     * Refreshes the state that getConsentStatus and getConsentPreference report.
     */
    public abstract void requestConsentInfoUpdate(Callback1<Throwable> callback);

    public abstract ConsentStatus getConsentStatus();

    public abstract ConsentPreference getConsentPreference();

    public abstract boolean isConsentFormAvailable();

    public abstract void loadConsentForm(Callback1<Throwable> callback);

    /**
     * On Android each successful loadConsentForm allows one showing.
     */
    public abstract void showConsentForm(Callback1<Throwable> callback);
}
