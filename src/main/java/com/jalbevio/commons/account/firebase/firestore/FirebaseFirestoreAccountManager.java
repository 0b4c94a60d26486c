/*
 * Runs the account life cycle on Firebase: it creates or logs into a generated email-and-password
 * account, then reads and writes account data in the "users" Firestore collection under the user
 * id. onAccountReset is the hub. It registers, logs in or loads data depending on isLoggedIn
 * (stored credentials exist) and isLoggedIn2 (a live session with a token). signInWith finds an
 * existing user by a linked provider id, and syncExistingUser switches the device to that user.
 * The syncInProgress flag and the timestamps inherited from AccountManager are shared state.
 * onCreate and onAccountReset do nothing without privacy consent.
 */
package com.jalbevio.commons.account.firebase.firestore;

import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.CommonsData;
import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.account.AccountProvider;
import com.jalbevio.commons.account.AuthenticationData;
import com.jalbevio.commons.account.firebase.FirebaseAccountService;
import com.jalbevio.commons.account.firebase.FirebaseUserData;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.server.firebase.FirebaseCloudFunctions;
import com.jalbevio.commons.server.firebase.firestore.Firestore;
import com.jalbevio.commons.server.firebase.firestore.FirestoreCollection;
import com.jalbevio.commons.server.firebase.firestore.FirestoreDatabase;
import com.google.gson.reflect.TypeToken;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Objects;

import org.robovm.pods.Callback1;
import org.robovm.pods.Callback2;
import com.jalbevio.commons.util.TimerUtils;

import org.robovm.pods.Log;

import unnamed.MultiTaskRunnable3;
import org.robovm.pods.Platform;

import unnamed.AccountDataCallback2;
import unnamed.AccountPrivacyCallback;
import unnamed.LoginCallback;

public class FirebaseFirestoreAccountManager extends AccountManager {

	/**
	 * One generator shared by all instances, used by randomString for the generated mail name.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();

	public FirebaseAccountService accountService;
	public FirestoreCollection usersCollection;

	/**
	 * Tags crash reports with the stored user id at startup, but only with consent and a known id.
	 */
	@Override
	public final void onCreate() {
		if (PrivacyManager.getInstance().hasConsent()) {
			String userId = AuthenticationData.getInstance().getUserId();
			if (userId != null) {
				getAccountService().setCrashlyticsUID(userId);
			}
		}
	}

	@Override
	public final void onAccountReset() {
		if (!PrivacyManager.getInstance().hasConsent()) {
			return;
		}

		// No generated credential pair is stored yet, so a fresh account is registered. It becomes
		// the default account only when the app has not recorded a registration.
		if (!isLoggedIn()) {
			registerAnonymousAccount(!CommonsData.getInstance().isRegistered());
			return;
		}

		// Credentials exist but there is no authenticated session with a token, so the code logs
		// in with them. syncInProgress stops a second call from starting a parallel login while
		// one is pending.
		if (!isLoggedIn2()) {
			if (!super.syncInProgress) {
				super.syncInProgress = true;
				Log.debug("AccountManager", "LOGIN...");
				AuthenticationData authenticationData = AuthenticationData.getInstance();
				getAccountService().loginWithEmailAndPassword(authenticationData.getEmail(), authenticationData.getPassword(),
					new LoginCallback(this, 0), new LoginCallback(this, 1));
			}
			return;
		}

		Log.debug("AccountManager", "User already authenticated.");
		loadDataIfDue();
	}

	/**
	 * True only when an email is stored and the stored password equals it, which is the form
	 * registerAnonymousAccount and syncExistingUser both write. It says nothing about a live
	 * session; isLoggedIn2 checks that.
	 */
	@Override
	public final boolean isLoggedIn() {
		AuthenticationData authenticationData = AuthenticationData.getInstance();
		return authenticationData.getEmail() != null && authenticationData.getEmail().equals(authenticationData.getPassword());
	}

	/**
	 * Builds an address of 16 hex characters at the configured mail domain, such as
	 * "3fa09c1e7b2d4a60@" plus the domain, and registers it with itself as the password. The call
	 * is ignored while another registration or login is in flight. The flag is set before the
	 * asynchronous call, so a reentrant call sees it.
	 */
	public final void registerAnonymousAccount(boolean setAsDefaultAccount) {
		if (super.syncInProgress) {
			return;
		}

		super.syncInProgress = true;
		String domain = AppConfig.getInstance().getFirebaseConfig().mailDomain;
		String email = randomString(16, "1234567890abcdef") + "@" + domain;
		Log.debug("AccountManager", "REGISTER...");
		getAccountService().registerWithEmailAndPassword(email, email,
			new AccountPrivacyCallback(this, email, setAsDefaultAccount), new LoginCallback(this, 2));
	}

	/**
	 * Saving a new account's data failed: the account setup runs again later (MultiTaskRunnable3
	 * case 15, as after a failed login), unless retryNow asks for it at once. With
	 * resetRegistration the account counts as not registered again.
	 */
	public final void handleRegisterFailure(boolean retryNow, boolean resetRegistration) {
		// Clearing the email makes isLoggedIn false, so the next onAccountReset registers a new
		// account instead of logging in.
		if (resetRegistration) {
			AuthenticationData.getInstance().setEmail(null);
		}
		if (retryNow) {
			onAccountReset();
		} else {
			TimerUtils.schedule(new MultiTaskRunnable3(this, 15), 30.0F);
		}
	}

	/**
	 * Copies the fields the Firebase user carries into the local stores. A null field leaves the
	 * stored value as it is, and a login is filled in only when none is set, so an existing login
	 * is kept. A new uid also retags crash reports.
	 */
	public final void applyFirebaseUserData(FirebaseUserData firebaseUserData) {
		AuthenticationData authenticationData = AuthenticationData.getInstance();
		AbstractAccountData accountData = AbstractAccountData.getInstance();

		if (firebaseUserData.name != null) {
			authenticationData.setUsername(firebaseUserData.name);
		}
		if (firebaseUserData.email != null && accountData.getLogin() == null) {
			accountData.setLogin(firebaseUserData.email);
		}
		if (firebaseUserData.uid != null) {
			authenticationData.setUserId(firebaseUserData.uid);

			getAccountService().setCrashlyticsUID(firebaseUserData.uid);
		}
		if (firebaseUserData.token != null) {
			authenticationData.setUserToken(firebaseUserData.token);
		}
	}

	public final boolean isLoggedIn2() {
		AuthenticationData authenticationData = AuthenticationData.getInstance();
		return getAccountService().isAuthenticated() && authenticationData.getUserToken() != null;
	}

	@Override
	public final void signInWith(final AccountProvider accountProvider, final String idToken, Callback1<Throwable> callback) {
		if (idToken == null || idToken.isEmpty()) {
			Log.warn("AccountManager", "PROVIDER LINKING: Failed: Provider ID is null or empty!");
			callback.invoke(new IllegalArgumentException("Provider ID is null or empty"));
			return;
		}

		String idName;
		// Maps the provider to the account field that stores its id. Any other provider falls back
		// to "facebookId".
		switch (accountProvider) {
			case Apple -> idName = "appleId";
			case Google -> idName = "googleId";
			case Facebook -> idName = "facebookId";
			default -> {
				idName = "facebookId";
			}
		}
		final String providerIdName = idName;

		String userId = AuthenticationData.getInstance().getUserId();
		// The query is sent for the current user id, or for the literal "New User" when none is
		// stored yet.
		if (userId == null) {
			userId = "New User";
		}

		// try to query user to get his userId
		FirebaseFirestoreAccountFunctions.QueryUserBody queryUserBody = new FirebaseFirestoreAccountFunctions.QueryUserBody(userId,
			providerIdName, "==", idToken);

		FirebaseCloudFunctions cloudFunctions = FirebaseCloudFunctions.getInstance("default");
		// Looks up a user whose provider field equals the token. The response type is built at
		// runtime from the configured account class, so data decodes into that class.
		cloudFunctions.queryUser(queryUserBody,
			TypeToken.getParameterized(FirebaseFirestoreAccountFunctions.QueryUserResponse.class, AppConfig.getInstance().getAccountClass()).getType(),
			(FirebaseFirestoreAccountFunctions.QueryUserResponse<? extends AbstractAccountData<?>> response, Throwable error) -> {
				if (response == null || response.id == null || error != null) {
					Log.warn("AccountManager", "PROVIDER LINKING: Failed to query user: " + error);
					callback.invoke(error);
					return;
				}

				if (response.data == null) {
					// Error: No user found to sync account data with
					Log.warn("AccountManager", "PROVIDER LINKING: No account data found to sync user with.");
					callback.invoke(new IllegalArgumentException("No account data found to sync user with"));
					return;
				}

				// verify provider exists
				if (response.data.getLinkedProviders() == null) {
					Log.warn("AccountManager", "PROVIDER LINKING: No linked providers found for user.");
					callback.invoke(new IllegalArgumentException("No linked providers found for user"));
					return;
				}

				TypeToken<?> t = TypeToken.get(response.data.getClass());
				FirebaseFirestoreAccountFunctions.GetUserBody body = new FirebaseFirestoreAccountFunctions.GetUserBody(AuthenticationData.getInstance().getUserId(),
					response.id);

				// Fetches the matched user by document id, decoding into the runtime class of the
				// queried data. Only after both calls succeed does the device switch accounts,
				// using the queried response rather than getResponse.
				cloudFunctions.getUser(body, t.getType(), (getResponse, getError) -> {
					if (getResponse == null || getError != null) {
						Log.warn("AccountManager", "PROVIDER LINKING: Failed to get user: " + getError);
						callback.invoke(getError);
						return;
					}

					Log.debug("AccountManager", "PROVIDER LINKING: Success! Synchronizing data with existing user...");
					syncExistingUser(accountProvider, response, callback);
				});
			});
	}

	/**
	 * Switches this device to the account in response. The found login becomes both email and
	 * password, so isLoggedIn holds for it. Any current session is logged out so that isLoggedIn2
	 * fails. The reload and store times are zeroed and the stored data is cleared to drop the old
	 * account's state. onAccountReset then starts the login, and the callback reports success at
	 * once, before that login finishes.
	 */
	public final void syncExistingUser(AccountProvider accountProvider,
								  FirebaseFirestoreAccountFunctions.QueryUserResponse<? extends AbstractAccountData<?>> response,
								  Callback1<Throwable> callback) {
		// sign out of anonymous account (reset cloud data to empty account)
		String login = response.data.getLogin();

		AuthenticationData authenticationData = AuthenticationData.getInstance();
		authenticationData.setEmail(login);
		authenticationData.setPassword(login);
		AbstractAccountData.getInstance().updateFromRegistration(response.data);

		if (isLoggedIn2()) {
			getAccountService().logout();
		}
		AuthenticationData.getInstance().setUserId(response.id);

		// update linked id
		AccountManager.addLinkedProvider(accountProvider);

		// reset account data
		super.lastReloadTime = 0L;
		super.lastStoreTime = 0L;
		super.lastStoredData = null;

		onAccountReset();

		Log.debug("AccountManager", "PROVIDER LINKING: Success! Synchronized data with existing user.");
		callback.invoke(null);
	}

	@Override
	public final void fetchData(Callback2<AbstractAccountData<?>, Throwable> callback) {
		FirestoreCollection usersCollection = getUsersCollection();
		// Needs a live session and a database; without them the callback gets an
		// IllegalStateException.
		if (isLoggedIn2() && usersCollection != null) {
			String userId = AuthenticationData.getInstance().getUserId();
			// A null wrapper, a decode failure, or an "id" field that differs from the requested
			// user id is reported as an error instead of data.
			usersCollection.document(userId).addListener((data, error) -> {
				if (data == null) {
					callback.invoke(null, new IllegalArgumentException("User data wrapper is 'null'"));
					return;
				}

				try {
					AbstractAccountData<?> accountData = data.get("data", AppConfig.getInstance().getAccountClass());
					if (!Objects.equals(userId, data.get("id", String.class))) {
						callback.invoke(null, new IllegalStateException("UserId does not match the loaded document."));
						return;
					}
					callback.invoke(accountData, null);
				} catch (Throwable t) {
					callback.invoke(null, t);
				}
			});
			return;
		}

		callback.invoke(null, new IllegalStateException("Not authenticated!"));
	}

	@Override
	public final void uploadData(AbstractAccountData<?> accountData, Callback1<Throwable> callback) {
		FirestoreCollection usersCollection = getUsersCollection();
		// Writes the whole account object to the user's document under the same session and
		// database rule as fetchData.
		if (isLoggedIn2() && usersCollection != null) {
			usersCollection.document(AuthenticationData.getInstance().getUserId()).saveAccountData(accountData, callback);
			return;
		}

		callback.invoke(new IllegalStateException("Not authenticated!"));
	}

	@Override
	public final void uploadChanges(HashMap<String, Object> changes, AccountDataCallback2 callback) {
		FirestoreCollection usersCollection = getUsersCollection();
		if (isLoggedIn2() && usersCollection != null) {
			// Sends only the changed fields, keyed by field name, to the user's document.
			usersCollection.document(AuthenticationData.getInstance().getUserId()).updateData(changes, callback);
			return;
		}

		callback.invoke(new IllegalStateException("Not authenticated!"));
	}

	/**
	 * Stays null while no default database exists, so the lookup is tried again on the next call.
	 */
	public final FirestoreCollection getUsersCollection() {
		if (usersCollection == null) {
			FirestoreDatabase database = Firestore.getDefaultDatabase();
			if (database != null) {
				usersCollection = database.collection("users");
			}
		}
		return usersCollection;
	}

	public final FirebaseAccountService getAccountService() {
		if (accountService == null) {
			accountService = (FirebaseAccountService) Platform.getPlatform().createInstance(null, FirebaseAccountService.class);
		}
		return accountService;
	}

	/**
	 * Picks each character independently and uniformly from chars. For example, 16 picks from 16
	 * hex symbols give 64 random bits.
	 */
	private static String randomString(int length, String chars) {
		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
		}
		return sb.toString();
	}
}
