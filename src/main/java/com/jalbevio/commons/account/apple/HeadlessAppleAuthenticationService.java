/*
 * Test version of Apple sign-in that always succeeds. login marks the instance authenticated and
 * returns fixed sample credentials, and isAuthenticated reports that flag whatever credentials are
 * passed in.
 */
package com.jalbevio.commons.account.apple;

import org.robovm.pods.Callback2;
import org.robovm.pods.PlatformClass;

@PlatformClass
final class HeadlessAppleAuthenticationService implements AppleAuthenticationService {

	/**
	 * Only login sets this, so a fresh instance reports false until login runs.
	 */
	private boolean authenticated;

	public HeadlessAppleAuthenticationService() {
	}

	@Override
	public void login(Callback2<AppleAuthenticationCredentials, Throwable> applicationCallback) {
		authenticated = true;

		applicationCallback.invoke(
				new AppleAuthenticationCredentials("TEST_USER", "test@mail.com", "John Smith", "abc"),
				null);
	}

	@Override
	public void isAuthenticated(AppleAuthenticationCredentials credentials,
			Callback2<Boolean, Throwable> applicationCallback) {
		applicationCallback.invoke(authenticated, null);
	}

	@Override
	public boolean isAvailable() {
		return true;
	}
}
