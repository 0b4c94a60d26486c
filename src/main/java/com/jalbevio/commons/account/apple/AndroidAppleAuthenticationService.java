/*
 * Android version of the Apple sign-in service. Here the feature is always unavailable:
 * isAvailable returns false, and login and isAuthenticated both call their callback at once with
 * an IllegalStateException.
 */
package com.jalbevio.commons.account.apple;

import org.robovm.pods.Callback2;
import org.robovm.pods.PlatformClass;

@PlatformClass
final class AndroidAppleAuthenticationService implements AppleAuthenticationService {

	public AndroidAppleAuthenticationService() {
	}

	@Override
	public void login(Callback2<AppleAuthenticationCredentials, Throwable> applicationCallback) {
		applicationCallback.invoke(null, new IllegalStateException("Apple authentication is not available on Android!"));
	}

	@Override
	public void isAuthenticated(AppleAuthenticationCredentials credentials,
			Callback2<Boolean, Throwable> applicationCallback) {
		// Passes false rather than null, so a caller reading the Boolean gets a definite negative
		// along with the error.
		applicationCallback.invoke(false, new IllegalStateException("Apple authentication is not available on Android!"));
	}

	@Override
	public boolean isAvailable() {
		return false;
	}
}
