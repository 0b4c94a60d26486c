/*
 * Singleton entry point for Google sign-in. It creates the platform's GoogleAuthenticationService
 * lazily and keeps a successful login's credentials in secure preferences under
 * "googleCredentials". On logout it removes the credentials, the service session and the linked
 * Google provider. handleLoginResult is the shared completion step that stores, logs and forwards
 * a login result.
 */
package com.jalbevio.commons.account.google;

import com.jalbevio.commons.Manager;
import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.account.AccountProvider;
import com.jalbevio.commons.storage.SecurePreferences;
import com.jalbevio.commons.storage.StorageManager;

import org.robovm.pods.Callback2;
import org.robovm.pods.Log;
import org.robovm.pods.Platform;

import unnamed.AuthCredentialsCallback;

public final class GoogleAuthenticationManager extends Manager {

	private static GoogleAuthenticationManager instance;
	public GoogleAuthenticationService authService;

	public static GoogleAuthenticationManager getInstance() {
		if (instance == null) {
			instance = new GoogleAuthenticationManager();
		}
		return instance;
	}

	public boolean hasStoredCredentials() {
		SecurePreferences prefs = StorageManager.getInstance().securePreferences;
		// Checks only that the key is present; the stored value is neither read nor validated.
		synchronized (prefs.preferences) {
			return prefs.preferences.contains(prefs.storageKey("googleCredentials", true));
		}
	}

	public void login(final Callback2<GoogleAuthenticationCredentials, Throwable> callback) {
		// An unavailable service fails at once with an IllegalStateException and login is not
		// called.
		if (getAuthService().isAvailable()) {
			getAuthService().login(new AuthCredentialsCallback(this, callback, 1));
		} else {
			callback.invoke(null, new IllegalStateException("Google authentication is not available!"));
		}
	}

	public void logout() {
		SecurePreferences prefs = StorageManager.getInstance().securePreferences;
		// Local credentials are removed and flushed before the service clears its own state.
		prefs.remove("googleCredentials");
		prefs.flush();

		getAuthService().logout();

		AccountManager.getOrCreateInstance().getClass();
		AccountManager.removeLinkedProvider(AccountProvider.Google);
	}

	public GoogleAuthenticationService getAuthService() {
		if (authService == null) {
			authService = (GoogleAuthenticationService) Platform.getPlatform().createInstance(null, GoogleAuthenticationService.class);
		}
		return authService;
	}

	public static void handleLoginResult(GoogleAuthenticationCredentials result, Throwable error, Callback2<GoogleAuthenticationCredentials, Throwable> callback) {
		// Stores only a result that has a user id, and logs both values null as a cancelled login.
		// The callback always gets the original result and error, after any store.
		if (result != null && result.user != null) {
			SecurePreferences prefs = StorageManager.getInstance().securePreferences;
			prefs.putObject(result, "googleCredentials");
			prefs.flush();
			Log.debug("GoogleAuthenticationManager", "Successfully logged into Google!");
		} else if (error != null) {
			Log.error("GoogleAuthenticationManager", "Google login failed!", error);
		} else {
			Log.debug("GoogleAuthenticationManager", "Google login cancelled.");
		}
		callback.invoke(result, error);
	}
}
