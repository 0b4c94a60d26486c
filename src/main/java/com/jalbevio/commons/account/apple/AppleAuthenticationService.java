/*
 * Platform-neutral contract for Apple sign-in. login and isAuthenticated report through a
 * two-argument callback carrying a result and an error, and isAvailable lets callers skip both.
 */
package com.jalbevio.commons.account.apple;

import org.robovm.pods.Callback2;
import org.robovm.pods.PlatformClass;

@PlatformClass
interface AppleAuthenticationService {
	void login(Callback2<AppleAuthenticationCredentials, Throwable> applicationCallback);

	void isAuthenticated(AppleAuthenticationCredentials credentials,
			Callback2<Boolean, Throwable> applicationCallback);

	boolean isAvailable();
}
