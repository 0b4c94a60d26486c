/*
 * Google sign-in for headless runs. login succeeds at once, on the calling thread, with fixed test
 * credentials, and logout only clears the authenticated flag.
 */
package com.jalbevio.commons.account.google;

import org.robovm.pods.Callback2;
import org.robovm.pods.PlatformClass;

@PlatformClass
final class HeadlessGoogleAuthenticationService implements GoogleAuthenticationService {

	private boolean authenticated;

	public HeadlessGoogleAuthenticationService() {}

	@Override
	public boolean isAvailable() {
		return true;
	}

	@Override
	public void login(final Callback2<GoogleAuthenticationCredentials, Throwable> callback) {
		authenticated = true;
		callback.invoke(new GoogleAuthenticationCredentials("TEST_USER", "test@mail.com", "John Smith", "abc"), null);
	}

	@Override
	public void logout() {
		authenticated = false;
	}
}
