/*
 * Contract each platform implements for Google sign-in: availability, asynchronous login with
 * credentials or error, and logout.
 */
package com.jalbevio.commons.account.google;

import org.robovm.pods.Callback2;
import org.robovm.pods.PlatformClass;

@PlatformClass
public interface GoogleAuthenticationService {

	boolean isAvailable();

	void login(Callback2<GoogleAuthenticationCredentials, Throwable> callback);

	void logout();
}
