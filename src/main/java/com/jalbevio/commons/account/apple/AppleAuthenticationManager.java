/*
 * Holds the app's Apple sign-in state as a lazily created singleton. It picks a platform service,
 * stores credentials encrypted under the "appleCredentials" key in secure preferences, and tracks
 * whether the service still accepts them. A successful login result passed to onLoginResult is
 * saved and handed to the caller, and then restoreSession runs again. restoreSession also runs on
 * create and resume: it decrypts the stored credentials and asks the service to re-check them,
 * which updates authenticated asynchronously. isLoggedIn requires both the stored entry and that
 * flag.
 */
package com.jalbevio.commons.account.apple;

import com.jalbevio.commons.Manager;
import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.account.AccountProvider;
import com.jalbevio.commons.storage.SecurePreferences;
import com.jalbevio.commons.storage.StorageManager;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;

import org.robovm.pods.Callback2;
import org.robovm.pods.Log;
import org.robovm.pods.Platform;

import unnamed.AuthCredentialsCallback;

public final class AppleAuthenticationManager extends Manager {
	private static AppleAuthenticationManager instance;

	/**
	 * The method is not synchronized; the first caller creates the single instance.
	 */
	public static AppleAuthenticationManager getInstance () {
		if (instance == null) {
			instance = new AppleAuthenticationManager();
		}
		return instance;
	}

	/**
	 * Public, so a value assigned here is used in place of the platform lookup in getService.
	 */
	public AppleAuthenticationService service;

	/**
	 * Set by a successful onLoginResult and by the asynchronous check in restoreSession. It is
	 * never persisted, so it starts false on each run.
	 */
	public boolean authenticated;

	@Override
	public final void onCreate () {
		restoreSession();
	}

	@Override
	public final void onResume () {
		restoreSession();
	}

	public final boolean isServiceAvailable () {
		return getService().isAvailable();
	}

	public final boolean isLoggedIn () {
		SecurePreferences securePreferences = StorageManager.getInstance().securePreferences;
		boolean hasCredentials;
		// Locks the underlying preferences object while checking for the encrypted key.
		synchronized (securePreferences.preferences) {
			hasCredentials = securePreferences.preferences.contains(securePreferences.storageKey("appleCredentials", true));
		}
		// Both conditions must hold: stored credentials count only once the service has confirmed
		// them.
		return hasCredentials && authenticated;
	}

	public final void login (Callback2<AppleAuthenticationCredentials, Throwable> applicationCallback) {
		// When no service is available, login fails at once through the same callback and the
		// service is never called.
		if (isServiceAvailable()) {
			getService().login(new AuthCredentialsCallback(this, applicationCallback, 0));
		} else {
			applicationCallback.invoke(null, new IllegalStateException("Apple authentication is not available!"));
		}
	}

	public final void logout () {
		SecurePreferences securePreferences = StorageManager.getInstance().securePreferences;
		securePreferences.remove("appleCredentials");
		securePreferences.flush();
		// Also unlinks Apple from the account. authenticated is not reset here, but isLoggedIn
		// still turns false because the stored entry is gone.
		AccountManager.removeLinkedProvider(AccountProvider.Apple);
	}

	public final void restoreSession () {
		if (isServiceAvailable()) {
			// check if we have an Apple account linked
			SecurePreferences securePreferences = StorageManager.getInstance().securePreferences;
			String key = securePreferences.storageKey("appleCredentials", true);
			Preferences preferences = securePreferences.preferences;
			AppleAuthenticationCredentials credentials = null;
			// With nothing stored, no check runs and authenticated keeps its previous value.
			if (preferences.contains(key)) {
				// read and decrypt the stored credentials
				Json json = securePreferences.json;
				// The stored string is encrypted JSON; decrypting and parsing it rebuilds the
				// credentials object.
				String decrypted = securePreferences.encryption.decrypt(preferences.getString(key));
				JsonReader reader = new JsonReader();
				char[] data = decrypted.toCharArray();
				credentials = (AppleAuthenticationCredentials) json.readValue(AppleAuthenticationCredentials.class, null, reader.parse(data, 0, data.length));
			}
			if (credentials != null) {
				// check if the access token is still valid
				getService().isAuthenticated(credentials, (isAuthenticated, error) -> {
					// Runs whenever the service answers. A null result, or one that comes with an
					// error, counts as not authenticated.
					authenticated = Boolean.TRUE.equals(isAuthenticated);
				});
			}
		}
	}

	public final void onLoginResult (AppleAuthenticationCredentials credentials, Throwable error,
			Callback2<AppleAuthenticationCredentials, Throwable> applicationCallback) {
		// Success requires a non-null user. On an error or a cancel, nothing is stored and
		// authenticated is left unchanged.
		if (credentials != null && credentials.user != null) {
			// store credentials securely and call application callback
			SecurePreferences securePreferences = StorageManager.getInstance().securePreferences;
			securePreferences.putObject(credentials, "appleCredentials");
			securePreferences.flush();

			authenticated = true;

			Log.debug("AppleAuthenticationManager", "Successfully logged into Apple!");
		} else if (error != null) {
			Log.error("AppleAuthenticationManager", "Apple login failed!", error);
		} else {
			Log.debug("AppleAuthenticationManager", "Apple login cancelled.");
		}

		// The caller receives the raw result in all three cases, before the session is re-checked.
		applicationCallback.invoke(credentials, error);

		// Re-validates right after saving. With the headless service, this keeps authenticated
		// true because its login set its own flag.
		restoreSession();
	}

	public final AppleAuthenticationService getService () {
		if (service == null) {
			// Resolved once through the platform and cached in service, so later calls reuse the
			// same instance.
			service = (AppleAuthenticationService) Platform.getPlatform().createInstance(null, AppleAuthenticationService.class);
		}

		return service;
	}

}
