/*
 * Keeps the user signed in to Firebase with a generated email and password, and reads and writes
 * the user's account record under the users database node, keyed by user id. authenticate either
 * registers (no credentials yet) or logs in; there is no separate session check. The inherited
 * authenticating flag lets one attempt run at a time: invalid credentials lead to a fresh
 * registration, an email already in use leads to an immediate new registration, and other failures
 * retry after a delay. A Facebook disconnect signs out and authenticates again, while
 * registerWithFacebook looks up an account linked to the Facebook id and adopts its data. Data
 * calls need an authenticated service and a stored token.
 */
package com.jalbevio.commons.account.firebase.database;

import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.CommonsData;
import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.account.AuthenticationData;
import com.jalbevio.commons.account.firebase.FirebaseAccountService;
import com.jalbevio.commons.account.firebase.FirebaseUserData;
import com.jalbevio.commons.facebook.FacebookManager;
import com.jalbevio.commons.server.ServerError;
import com.jalbevio.commons.server.firebase.database.FirebaseDatabaseNode;
import com.jalbevio.commons.util.Debug;
import com.jalbevio.commons.util.StringUtils;
import com.jalbevio.commons.util.TimerUtils;

import e.b.a.a;
import e.b.a.g_2;

import java.util.Map;

import org.robovm.pods.Callback1;
import org.robovm.pods.Platform;

public class FirebaseDatabaseAccountManager extends AccountManager {

	/**
	 * Delay passed to TimerUtils.schedule before authenticate runs again after a failed attempt.
	 */
	private static final float RETRY_AUTHENTICATION_INTERVAL = 30;

	/**
	 * Created on first use by service(); use that method rather than this field.
	 */
	private FirebaseAccountService service;

	/**
	 * One node is shared by all data calls; getUsersNode copies the latest token onto it before
	 * each use.
	 */
	private final FirebaseDatabaseNode usersNode;

	public FirebaseDatabaseAccountManager() {
		usersNode = new FirebaseDatabaseNode("users");
		usersNode.setTimestampName("updatedAt");

		// On disconnect, a signed-in user is logged out first, then authenticate signs in again
		// with the stored email credentials or registers new ones.
		FacebookManager.getInstance().registerConnectListener((connected, hasPermission) -> {
			if(!connected) {
				if(isAuthenticated())
					service().logout();
				authenticate();
			}
		});
	}

	/**
	 * When no token is stored, the node keeps whatever token it was given last.
	 */
	private FirebaseDatabaseNode getUsersNode() {
		String token = AuthenticationData.getInstance().getUserToken();
		if(token != null)
			usersNode.setAuthToken(token);
		return usersNode;
	}

	private boolean isAuthenticated() {
		// Both the service session and a stored token are required; a token left over after logout
		// alone does not count.
		return service().isAuthenticated() && AuthenticationData.getInstance().getUserToken() != null;
	}

	private void login() {
		if(authenticating)
			return;
		authenticating = true;
		Debug.log(TAG, "LOGIN...");

		loginWithEmailExecute();
	}

	private void loginWithEmailExecute() {
		AuthenticationData authData = AuthenticationData.getInstance();
		// The email and password are the ones stored by a successful register call.
		service().loginWithEmailAndPassword(authData.getEmail(), authData.getPassword(), data -> {
			updateAuthenticationData(data);
			Debug.log(TAG, "LOGIN: Success");

			authenticating = false;
		}, e -> {
			authenticating = false;
			// The code logs this code as invalid credentials; authenticating was cleared just
			// above, so register(false) passes its guard and creates a new user.
			if(e instanceof ServerError && ((ServerError) e).getCode() == 17004) {
				Debug.err(TAG, "LOGIN: User credentials are invalid!");
				register(false);
			} else {
				Debug.err(TAG, "LOGIN: Failed: " + e);
				scheduleRetryAuthentication();
			}
		});
	}

	private void loginWithFacebookExecute() {
		String accessToken = FacebookManager.getInstance().getUserProfile().getAccessToken();
		// An empty access token switches to email login, with the check also depending on the app
		// type. authenticating stays true, and the email callbacks clear it.
		if(StringUtils.isEmpty(accessToken) && g_2.app.getType() != a.a_2.Desktop) {
			Debug.err(TAG, "LOGIN: Failed: Facebook access token == null");
			loginWithEmailExecute();
			return;
		}
		service().loginWithFacebook(accessToken, data -> {
			updateAuthenticationData(data);
			Debug.log(TAG, "LOGIN: Success");

			authenticating = false;
		}, e -> {
			Debug.err(TAG, "LOGIN: Failed: " + e);
			// A Facebook failure falls back to email login without clearing authenticating; the
			// email callbacks clear it.
			loginWithEmailExecute();
		});
	}

	private void register(boolean firstRegistration) {
		if(authenticating)
			return;
		authenticating = true;

		String mailDomain = AppConfig.getInstance().getFirebaseConfig().mailDomain;
		// Example: 16 random hex characters, then "@" and the configured mail domain, with a
		// 32-character hex password. Both are kept in AuthenticationData only after the service
		// accepts them.
		String username = StringUtils.generateRandomString("1234567890abcdef", 16) + "@" + mailDomain;
		String password = StringUtils.generateRandomString("1234567890abcdef", 32);
		Debug.log(TAG, "REGISTER...");
		service().registerWithEmailAndPassword(username, password, data -> {
			updateAuthenticationData(data);
			AuthenticationData authData = AuthenticationData.getInstance();
			authData.setEmail(username);
			authData.setPassword(password);
			Debug.log(TAG, "REGISTER: Success");

			if(firstRegistration) {
				CommonsData.getInstance().setRegistered();
				// On first registration the local account data is written straight away, and
				// authenticating stays true until the write returns so no other attempt can start.
				// If the write fails, it falls back to saveData().
				saveDataExecute(AbstractAccountData.getInstance(), () -> authenticating = false, e -> {
					if(e != null)
						e.printStackTrace();
					authenticating = false;
					saveData();
				});
			} else {
				authenticating = false;
				saveData();
			}
		}, e -> {
			// The code logs this code as email already in use. Each retry generates a new random
			// address, and nothing limits how many retries happen.
			if(e instanceof ServerError && ((ServerError) e).getCode() == 17007) {
				Debug.err(TAG, "REGISTER: Failed: Email already in use. Retry with new email...");
				authenticating = false;
				register(firstRegistration);
			} else {
				Debug.err(TAG, "REGISTER: Failed: " + e);
				authenticating = false;
				scheduleRetryAuthentication();
			}
		});
	}

	private void scheduleRetryAuthentication() {
		TimerUtils.schedule(this::authenticate, RETRY_AUTHENTICATION_INTERVAL);
	}

	private FirebaseAccountService service() {
		if(service == null)
			service = Platform.getPlatform().createInstance(null, FirebaseAccountService.class);
		return service;
	}

	private void updateAuthenticationData(FirebaseUserData userData) {
		AuthenticationData authData = AuthenticationData.getInstance();
		// The display name is copied only when present, while the uid and token always overwrite
		// the stored values.
		if(userData.name != null)
			authData.setUsername(userData.name);
		authData.setUserId(userData.uid);
		authData.setUserToken(userData.token);
	}

	@Override
	public void authenticate() {
		// Example: with no stored credentials and no recorded registration it calls
		// register(true); once credentials exist, every call goes through login().
		if(!isRegistered())
			register(!CommonsData.getInstance().isRegistered());
		else
			login();
	}

	@Override
	protected <T extends AbstractAccountData> void loadDataExecute(Callback1<T> callback, Callback1<Throwable> errorCallback) {
		if(isAuthenticated()) {
			// Reads the record stored under the user id and casts it to the caller's type; a null
			// record or any error goes to errorCallback.
			getUsersNode().get(AuthenticationData.getInstance().getUserId(), AppConfig.getInstance().getAccountClass(), (data, e) -> {
				if(data != null && e == null)
					callback.invoke((T) data);
				else
					errorCallback.invoke(e);
			});
		} else
			errorCallback.invoke(null);
	}

	@Override
	public void registerWithFacebook() {
		String facebookId = FacebookManager.getInstance().getUserProfile().getId();
		String accessToken = FacebookManager.getInstance().getUserProfile().getAccessToken();
		// Both values are needed; without them it returns before completeFacebookRegistration is
		// called.
		if(StringUtils.isEmpty(facebookId) || StringUtils.isEmpty(accessToken)) {
			Debug.err(TAG, "FACEBOOK REGISTER: Failed: Facebook ID or access token == null");
			return;
		}
		FirebaseDatabaseAccountFunctions.findFacebookRegistration(facebookId, (data, e) -> {
			// Called before the result is checked, so the registration is marked complete whether
			// or not a linked account was found.
			completeFacebookRegistration();

			if(data != null) {
				Debug.log(TAG, "FACEBOOK REGISTER: Found user with facebookId");
				AbstractAccountData.getInstance().updateFromRegistration(data);

				Debug.log(TAG, "FACEBOOK REGISTER: Success! Loaded data from existing Facebook user");
				lastStoredData = null;
				saveData(true);
				// Authenticates only if not already signed in; the not-found path below always
				// calls authenticate.
				if(!isAuthenticated())
					authenticate();
			} else {
				if(e != null)
					Debug.err(TAG, "FACEBOOK REGISTER: Failed to find Facebook registration: " + e);
				authenticate();
			}
		});
	}

	@Override
	protected <T extends AbstractAccountData> void saveDataExecute(T accountData, Runnable success, Callback1<Throwable> error) {
		if(isAuthenticated()) {
			// The callback gets a null error on success; a non-null error goes to the error
			// callback, and when not authenticated the error callback gets null.
			getUsersNode().set(AuthenticationData.getInstance().getUserId(), accountData, e -> {
				if(e == null)
					success.run();
				else
					error.invoke(e);
			});
		} else
			error.invoke(null);
	}

	@Override
	protected void updateDataExecute(Map<String, Object> update, Runnable success, Callback1<Throwable> error) {
		if(isAuthenticated()) {
			// Sends only the given update map for the user's record, with the same success, error
			// and not-authenticated handling as saveDataExecute.
			getUsersNode().update(AuthenticationData.getInstance().getUserId(), update, e -> {
				if(e == null)
					success.run();
				else
					error.invoke(e);
			});
		} else
			error.invoke(null);
	}
}
